/*
 * Downloads continents for offline use, building a ContinentRealmModel from each array element's
 * "properties" object plus its optional "objects.countries" array, and writes them all to the
 * offline Realm in one transaction. It extends WSBase, reads the response as an array and skips
 * version checks. Nothing is reported to any listener, on success or on error.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.realm.ContinentRealmModel;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import io.realm.Realm;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class WSOfflineContinents extends WSBase {


    public WSOfflineContinents(Context c)
    {
        super(c, "offline/continents", getCompainAndGroup());
        this.isResponseArray = true;
        this.checkVersion = false;

    }
    @Override
    protected void deserializeResponse() {


        // A missing or empty array writes nothing.
        if(jsonArrayResponse!=null && jsonArrayResponse.length()>0)
        {
            ArrayList<ContinentRealmModel> list = new ArrayList<>();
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
                            joArray = objects.optJSONArray("countries");
                        }
                        if(joProperties!=null)
                            list.add(new ContinentRealmModel(i,joProperties,joArray,false));
                    }

                }catch(Exception e)
                {
                    // An exception while building one continent is printed and only that element
                    // is skipped.
                    e.printStackTrace();
                }

            }
            Realm realm = Realm.getInstance(RealmManager.getOfflineConfig());
            try {

                realm.beginTransaction();
                realm.insertOrUpdate(list);

                realm.commitTransaction();
            } catch (Exception e) {
                LLog.INSTANCE.e("crashonsave", e.toString());
                // A failed insert rolls back the whole transaction, so none of the continents are
                // saved.
                realm.cancelTransaction();
            } finally {
                realm.close();
            }

        }
    }


    @Override
    protected void deserializeError() {}
}
