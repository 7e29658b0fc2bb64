/*
 * Resolves branding resources by name at runtime, so each app build can supply its own logos and
 * texts. Each name-based getter asks Resources.getIdentifier for a preferred name. When that
 * returns 0 (not found), it tries the next fallback name in order, and a final 0 means none of the
 * names exist. The single instance is created when the class loads, so the application object must
 * already be available by then.
 */
package com.branoro.bean;

import android.content.Context;
import android.content.res.Resources;

import com.branoro.commonui.CommonApplication;

public class DiffBean {
    /**
     * Created eagerly at class initialisation, which runs the constructor and therefore calls
     * CommonApplication.getApp().
     */
    public static DiffBean instance = new DiffBean();
    public Resources resources;
    public String packageName;
    public static DiffBean getInstance(){
        return instance;
    }

    public DiffBean(){
        // Resources and package name are captured once; every lookup searches this package.
        Context context = CommonApplication.getApp().getBaseContext();
        resources =context.getResources();
        packageName =context.getPackageName();
    }

    /**
     * Returns the about_logo drawable, falling back to ic_launcher, or 0 if neither exists.
     */
    public int getAboutLogo(){
        int drawableId = resources.getIdentifier("about_logo","drawable",packageName);
        if(drawableId==0){
            drawableId = resources.getIdentifier("ic_launcher","drawable",packageName);
        }
        return drawableId;
    }

    public int getLoginLogo(){
        // Three-step chain: mc_ic_login_logo, then login_logo, then ic_launcher. For example, with
        // only login_logo present, the first lookup gives 0 and the second returns its id.
        int drawableId = resources.getIdentifier("mc_ic_login_logo","drawable",packageName);
        if(drawableId==0){
            drawableId = resources.getIdentifier("login_logo","drawable",packageName);
        }
        if(drawableId==0){
            drawableId = resources.getIdentifier("ic_launcher","drawable",packageName);
        }
        return drawableId;
    }

    /**
     * Unlike the about and login logos there is no ic_launcher fallback, so 0 comes back when
     * neither splash name exists.
     */
    public int getSplashLogo(){
        int drawableId = resources.getIdentifier("splash_logo","drawable",packageName);
        if(drawableId==0){
            drawableId = resources.getIdentifier("mc_ic_splash_logo","drawable",packageName);
        }
        return drawableId;
    }

    public int getSplashName(){
        int stringId = resources.getIdentifier("splash_name","string",packageName);
        if(stringId==0){
            stringId = resources.getIdentifier("connect","string", packageName);
        }
        return stringId;
    }

    public int getLoginUsernameHint(){
        int stringId = resources.getIdentifier("login_username_hint","string",packageName);
        if(stringId==0){
            stringId = resources.getIdentifier("login_input_account","string",packageName);
        }
        return stringId;
    }

    public int getLoginPasswordHint(){
        int stringId = resources.getIdentifier("login_password_hint","string",packageName);
        if(stringId==0){
            stringId = resources.getIdentifier("login_input_password","string",packageName);
        }
        return stringId;
    }

    public int getShareAppText(){
        int stringId = resources.getIdentifier("share_app_text","string",packageName);
        if(stringId==0){
            stringId = resources.getIdentifier("mc_share_to_mc","string",packageName);
        }
        return stringId;
    }

    public int getShareAppIcon(){
        int drawableId = resources.getIdentifier("share_app_icon","drawable",packageName);
        if(drawableId==0){
            drawableId = resources.getIdentifier("mc_share_ic_meixin","drawable",packageName);
        }
        return drawableId;
    }

    /**
     * Lets the caller choose the fallback: returns share_app_icon if present, otherwise the id
     * passed in, unchanged.
     */
    public int getShareAppIcon(int id){
        int drawableId = resources.getIdentifier("share_app_icon","drawable",packageName);
        return drawableId==0?id:drawableId;
    }

    @Deprecated
    public boolean isMission5(){
        return  true;
    }

    public boolean isSaasVersion(){
        return  false;
    }

}
