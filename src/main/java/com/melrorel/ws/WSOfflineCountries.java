/*
 * Downloads countries for offline use, building a CountryRealmModel from each array element's
 * "properties" object plus its optional "objects.states" array, and writes them all to the offline
 * Realm in one transaction. It extends WSBase, reads the response as an array and skips version
 * checks. Nothing is reported to any listener, on success or on error.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.realm.CountryRealmModel;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import io.realm.Realm;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class WSOfflineCountries extends WSBase {

    public WSOfflineCountries(Context c) {
        super(c, "offline/countries", getCompainAndGroup());
        isResponseArray = true;
        checkVersion = false;
    }

    @Override
    protected void deserializeResponse() {


        // A missing or empty array writes nothing.
        if(jsonArrayResponse!=null && jsonArrayResponse.length()>0)
        {
            ArrayList<CountryRealmModel> countryRealmList = new ArrayList<>();
            for(int i =0;i<jsonArrayResponse.length();i++)
            {
                try{
                    JSONObject jo = jsonArrayResponse.optJSONObject(i);
                    if(jo!=null)
                    {
                        JSONObject joProperties = jo.optJSONObject("properties");
                        JSONArray joArray = null;
                        JSONObject objects;
                        if((objects = jo.optJSONObject("objects"))!=null)
                        {
                            joArray = objects.optJSONArray("states");
                        }
                        if(joProperties!=null)
                            countryRealmList.add(new CountryRealmModel(i,joProperties,joArray,false));
                    }

                }catch(Exception e)
                {
                    // An exception while building one country is printed and only that element is
                    // skipped.
                    e.printStackTrace();
                }

            }
            Realm realm = Realm.getInstance(RealmManager.getOfflineConfig());
            try {

                realm.beginTransaction();
                realm.insertOrUpdate(countryRealmList);

                realm.commitTransaction();
            } catch (Exception e) {
                LLog.INSTANCE.e("crashonsave", e.toString());
                // A failed insert rolls back the whole transaction, so none of the countries are
                // saved.
                realm.cancelTransaction();
            } finally {
                realm.close();
            }

        }

    }

    @Override
    protected void deserializeError() {

    }
}
