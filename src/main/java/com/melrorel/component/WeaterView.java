/*
 * Draws a five-day weather chart: background bands labeled with temperatures, an icon per day, day
 * and date text under the bands, and lines joining the daily maximum and minimum temperatures,
 * revealed left to right over one second. setWeater loads the values and derives the integer range
 * tl..th. onMeasure then sizes the view from that range and the background drawable's aspect
 * ratio. startAnimation sets showTemp and a start time, and onDraw keeps invalidating until the
 * reveal completes. init runs from each constructor and again on every setWeater call, rebuilding
 * the paints and rereading the brand colour and the unit preference.
 */
package com.melrorel.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.melrorel.config.Config;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.realm.WeatherRealmModel;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.nationalparks.R;
import com.melrorel.utils.RealmManager;

public class WeaterView extends View {


    /**
     * Band background; its intrinsic aspect ratio fixes the band height bgh used for all vertical
     * layout.
     */
    private Drawable back=null;
    private int w=0;
    private int h=0;
    private int bgh=0;

    /**
     * Integer lower (tl) and upper (th) bounds of the plotted range; both stay 0 until setWeater
     * runs, which keeps the view at zero height.
     */
    private int tl=0;
    private int th=0;


    private float[] tmax=new float[5];
    private float[] tmin=new float[5];
    private String[] dates=new String[5];

    private Drawable[] code=new Drawable[5];

    private Paint bg_paint;

    private TextPaint tempPaint=null;

    private TextPaint dayName=null;
    private TextPaint datePaint=null;
    private Rect codeRect=new Rect();
    private Rect clipRect=new Rect();

    private Paint mesh;
    private Paint pmax;
    private Paint pmin;

    /**
     * Time the reveal starts; 0 means no animation is pending and the chart is drawn fully.
     */
    private long startAnimTime=0;
    private boolean showTemp=false;
    private boolean tempInF =false;

    private static final int animDuration=1000;

    public WeaterView(Context context) {
        super(context);
       init();
    }

    public WeaterView(Context context, AttributeSet attrs)
    {
        super(context,attrs);
        init();

    }

    public WeaterView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context,attrs,defStyleAttr);
        init();
    }

    private void init()
    {
        // The background and placeholder icons load only once; code 113 matches no case in
        // selectWeatherCode and so gets the default drawable.
        if (back==null)
        {
            back=getResources().getDrawable(R.drawable.bgweather);
            code[0]=getDrawableWeatherCode(113);
            code[1]=getDrawableWeatherCode(116);
            code[2]=getDrawableWeatherCode(200);
            code[3]=getDrawableWeatherCode(323);
            code[4]=getDrawableWeatherCode(338);
        }
        final float scale = getResources().getDisplayMetrics().density;
        bg_paint=new Paint(Paint.ANTI_ALIAS_FLAG);
        bg_paint.setColor(0xFFFFFFFF);
        mesh=new Paint(Paint.ANTI_ALIAS_FLAG);
        mesh.setColor(0x60990000);
        pmax=new Paint(Paint.ANTI_ALIAS_FLAG);
        pmax.setColor(0xFFFC4A31);
        pmax.setStrokeWidth(scale*2);
        pmin=new Paint(Paint.ANTI_ALIAS_FLAG);
        pmin.setColor(0xFF16A7ED);
        pmin.setStrokeWidth(scale*2);
        tempPaint=new TextPaint(Paint.ANTI_ALIAS_FLAG);

        CompanionDetailRealm companion = RealmManager.getSingleObject("code", Config.wsCompanion, CompanionDetailRealm.class);

        // The brand colour is used only when it is present and non-empty; it is prefixed with "#"
        // for Color.parseColor, which throws IllegalArgumentException on a malformed value.
        if ((companion!=null) && (companion.getBranding()!=null) && (companion.getBranding().getMain_color()!=null) && (companion.getBranding().getMain_color().length()>0))
        {
            tempPaint.setColor(FragmentHelper.darkModeCorrection(getContext(),Color.parseColor("#"+companion.getBranding().getMain_color())));
        }
        else
        {
            tempPaint.setColor(getResources().getColor(com.melrorel.bigisland.R.color.c9010));
        }

        datePaint=new TextPaint(Paint.ANTI_ALIAS_FLAG);

        if ((companion!=null) && (companion.getBranding()!=null) && (companion.getBranding().getMain_color()!=null) && (companion.getBranding().getMain_color().length()>0))
        {
            datePaint.setColor(FragmentHelper.darkModeCorrection(getContext(),Color.parseColor("#"+companion.getBranding().getMain_color())));
        }
        else
        {
            datePaint.setColor(getResources().getColor(com.melrorel.bigisland.R.color.c9010));
        }

        // Copies datePaint, so day names share its colour; initSize sets its larger text size.
        dayName=new TextPaint(datePaint);

        // The layout editor has no preferences, so tempInF stays false there.
        if (isInEditMode()) return;

        SharedPreferences sp=getContext().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
        // A stored 0, which is also the default when the key is absent, keeps Fahrenheit; any
        // other value selects Celsius.
        tempInF =sp.getInt("setWeather",0)==0;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Takes the spec sizes whatever their mode, raising the height to h when the offered
        // height is smaller.
        int sugW=MeasureSpec.getSize(widthMeasureSpec);
        int sugH=MeasureSpec.getSize(heightMeasureSpec);

        initSize(sugW);
        setMeasuredDimension(sugW, sugH<h?h:sugH);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);


    }

    /**
     * Example: a 320x20 background at w=640 gives bgh=40; with th=80 and tl=60 the height is
     * (20+5)*40=1000.
     */
    protected void initSize(int sugW)
    {
        w = sugW;
        if (th> tl)
        {
            bgh = back.getIntrinsicHeight() * w / back.getIntrinsicWidth();

            h = (th-tl+5) * bgh;
            {
                tempPaint.setTextSize(bgh * 0.7f);
                dayName.setTextSize(bgh * 1.0f);
                datePaint.setTextSize(bgh * 0.7f);
            }
        }
        else
        {
            bgh=0;
            h=0;
        }
    }

    /**
     * weater must be non-null and provide five days, indices 0 to 4.
     */
    public void setWeater(WeatherRealmModel weater)
    {
        init();
        showTemp=false;

        for (int i = 0; i < 5; i++)
        {
            // Model values are treated as Fahrenheit and converted only when Celsius is chosen,
            // e.g. 68 becomes 20.
            tmax[i]=(tempInF)?(weater.getTmax(i)):((weater.getTmax(i)-32)*5.0f/9.0f);
            tmin[i]=(tempInF)?(weater.getTmin(i)):((weater.getTmin(i)-32)*5.0f/9.0f);
            dates[i]=weater.getDate(i);
            if (dates[i]==null) dates[i]="";
            code[i] = getDrawableWeatherCode(weater.getCode(i));
        }

        // Adding 0.999 before truncating rounds positive maxima up (71.2 gives 72); tl starts from
        // the truncated first maximum and is lowered by the loop below.
        th=(int) (tmax[0]+0.999f);
        tl=(int) tmax[0];

        for (int i = 0; i < 5; i++)
        {
            if (th<(int) (tmax[i]+0.999f)) th=(int) (tmax[i]+0.999f);
            if (tl>tmin[i]) tl=(int) tmin[i];
        }

        showTemp=false;


        // requestLayout is needed because the height depends on the new range; onMeasure
        // recomputes it through initSize.
        postInvalidate();
        requestLayout();

    }

    public void startAnimation()
    {
        startAnimation(0);
    }

    /**
     * A positive delay puts the start time in the future, so currentTime in onDraw is negative and
     * the clip hides the data until it passes.
     */
    public void startAnimation(int delay)
    {
        showTemp=true;
        startAnimTime=System.currentTimeMillis()+delay;
        postInvalidate();
    }

    @Override
    protected int getSuggestedMinimumHeight() {

        return h;
    }


    /**
     * Each band covers temp_step degrees, so the vertical scale is bgh pixels per 2 degrees.
     */
    int temp_step=2;// degrees per horizontal band

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int first=0;
        int count=0;
        // count is the band count, rounded up. Example: th=80, tl=63 gives 17/2=8, and 8*2<17
        // raises it to 9. A range under 2 degrees draws nothing.
        count = (th-tl);
        count/=temp_step;
        if (count<1) return;
        if (count*temp_step<(th-tl)) count++;

        // padv is one day column, w*53/320; the margin left of the five columns holds the labels.
        // Example: w=640 gives padv=106 and first=110.
        first=w*53/320;




        int padv=first;
        first=w-first*5;

        // Bands start two band heights down; the icons occupy that top area.
        int y=2*bgh;

        for (int i=0; i<=count; i++)
        {
            back.setBounds(0, y+i*bgh, w, y+(i+1)*bgh);
            back.draw(canvas);
        }

        for (int i = 0; i <= count; i++)
        {
            // Label i reads th-2i, with its baseline at three quarters of its band.
            canvas.drawText((th-temp_step*i)+ (tempInF?"°F":"°C"), first/10, y+bgh*(i+0.75f), tempPaint);
        }


        if (showTemp)
        {



            // Once the duration passes, startAnimTime resets to 0, so later redraws show the full
            // chart immediately.
            final int currentTime = startAnimTime > 0 ? (int) (System.currentTimeMillis() - startAnimTime) : animDuration;

            if (currentTime > animDuration)
                startAnimTime = 0;

            final int time = currentTime > animDuration ?  animDuration : currentTime;

            // The visible width grows in proportion to elapsed time, e.g. 500 ms at w=640 reveals
            // 320 pixels.
            clipRect.set(0, 0, w * time / animDuration, getHeight());
            canvas.clipRect(clipRect);

            for (int i = 0; i < 5; i++)
            {
                if (code[i]!=null)
                {
                    int cw=code[i].getIntrinsicWidth();
                    int ch=code[i].getIntrinsicHeight();


                    int linePos = first+i*padv;

                    int xc = linePos + padv / 2;

                    // Each icon is centred on its column and at height bgh, the middle of the top
                    // area.
                    codeRect.set(xc - cw/2, bgh -ch /2, xc + cw/2, bgh + ch /2);

                    code[i].setBounds(codeRect);
                    code[i].draw(canvas);

                    // Only a date holding a newline gets text: the first part as the day name, the
                    // second as the date, both placed directly below the last band at
                    // (3+count)*bgh.
                    String[] sa = dates[i].split("\n");
                    if (sa.length>1)
                    {
                        canvas.drawText(sa[0], first + i * padv + padv/10, (3.0f+count)*bgh+dayName.getTextSize(), dayName);
                        canvas.drawText(sa[1], first + i * padv + padv/10, (3.0f+count)*bgh+dayName.getTextSize()+datePaint.getTextSize(), datePaint);
                    }
                }


            }

            // Each segment joins the centres of adjacent columns. A temperature t sits at
            // 2.5+(th-t)/2 bands, e.g. th=80 and t=76 gives 4.5, the middle of the band labeled
            // 76.
            for (int i=0; i<4; i++)
            {
                canvas.drawLine(
                        (first + (i + 0.5f) * padv), ((2.5f + (th - tmax[i]) / temp_step) * bgh),
                        (first + (i + 1.5f) * padv), ((2.5f + ((th - tmax[i+1]) / (float)temp_step)) * bgh),
                        pmax);
                canvas.drawLine(
                        (first + (i + 0.5f) * padv), ((2.5f + (th - tmin[i]) / temp_step) * bgh),
                        (first + (i + 1.5f) * padv), ((2.5f + ((th - tmin[i+1]) / (float)temp_step)) * bgh), pmin);

            }

            // Keeps requesting frames until the reveal reaches full width.
            if (time < animDuration)
                postInvalidate();

        }

    }

    /**
     * mutate lets the tint change this icon without affecting other drawables from the same
     * resource.
     */
    private Drawable getDrawableWeatherCode(int code) {
        int is = selectWeatherCode(code);
        if (is > 1)
        {
            Drawable d = getResources().getDrawable(is);
            if (d != null) {
                d = d.mutate();
                d.setColorFilter(getResources().getColor(com.melrorel.bigisland.R.color.weather_graphics_color), PorterDuff.Mode.SRC_ATOP);
            }
            return d;
        }
        return null;
    }

    /**
     * Maps a weather code to an icon resource; several codes share an icon, and unlisted codes
     * return np_sun.
     */
    public static int selectWeatherCode(int code)
    {
        switch( code)
        {
            case 116:
                return R.drawable.np_parcl;
            case 119:
            case 122:
                return R.drawable.np_cl;
            case 143:
                return R.drawable.np_mist;
            case 176:
            case 293:
            case 296:
            case 311:
            case 353:
                return R.drawable.np_lr;
            case 263:
            case 266:
            case 281:
            case 284:
                return R.drawable.np_hd;
            case 299:
            case 302:
                return R.drawable.np_r;
            case 305:
            case 308:
            case 314:
            case 356:
            case 359:
                return R.drawable.np_hr;
            case 386:
                return R.drawable.np_lr_t;
            case 389:
                return R.drawable.np_hr_t;
            case 392:
                return R.drawable.np_ls_t;
            case 395:
                return R.drawable.np_hs_t;
            case 248:
            case 260:
                return R.drawable.np_mist;
            case 200:
            case 230:
                return R.drawable.np_t;
            case 185:
            case 182:
            case 317:
            case 320:
            case 365:
            case 362:
                return R.drawable.np_lsl;

            case 227:
            case 329:
            case 332:
                return R.drawable.np_s;
            case 179:
            case 323:
            case 326:
            case 368:
                return R.drawable.np_ls;
            case 335:
            case 338:
            case 371:
                return R.drawable.np_hs;
            case 350:
            case 374:
            case 377:
                return R.drawable.np_ip;

        }

        return R.drawable.np_sun;
    }

    public void clean()
    {
    }

}
