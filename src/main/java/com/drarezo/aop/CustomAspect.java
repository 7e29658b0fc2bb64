/*
 * Supplies around advice for two application methods. When a failure code of 61013 or 61020
 * arrives, it opens a modify-password web page for the stored user name. When the main activity
 * initialises its flavor, it finishes the activity if MucSdk refuses login. A single instance is
 * built when the class loads and is handed out by aspectOf. Neither advice calls proceed, so the
 * bodies of the advised methods do not run.
 */
package com.drarezo.aop;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.drarezo.log.MLog;
import com.drarezo.main.activity.MainActivity;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.URLParser;
import com.branoro.ConnectApplication;
import com.branoro.commonui.type.From;
import com.branoro.commonui.util.WebHelper;

import java.net.MalformedURLException;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class CustomAspect {

  /**
   * Each template takes the base host through %s. The two templates with a code differ only in
   * that code, and userName is filled in afterwards through URLParser.
   */
  private static final String MODIFY_PWD_OVERDUE_URL = "%s/user/modifyPwd/index.html?userName=&code=61013";
  private static final String MODIFY_PWD_INIT_URL = "%s/user/modifyPwd/index.html?userName=&code=61020";
  private static final String MODIFY_PWD_URL = "%s/user/modifyPwd/index.html";
  public static CustomAspect ajc$perSingletonInstance = null;
  private static Throwable ajc$initFailureCause;

  static {
    // If building the instance throws, the cause is stored instead of failing class loading, so
    // aspectOf can report it later.
    try {
      ajc$postClinit();
    } catch (Throwable e) {
      ajc$initFailureCause = e;
    }
  }

  private static void ajc$postClinit() {
    ajc$perSingletonInstance = new CustomAspect();
  }

  /**
   * Returns the single instance, or throws NoAspectBoundException carrying any stored creation
   * failure when no instance exists.
   */
  public static CustomAspect aspectOf() {
    CustomAspect aspect = ajc$perSingletonInstance;
    if (aspect == null) {
      throw new NoAspectBoundException("com.drarezo.aop.CustomAspect", ajc$initFailureCause);
    }
    return aspect;
  }

  public static boolean hasAspect() {
    return ajc$perSingletonInstance != null;
  }

  @Around("execution(*  com.branoro.ConnectApplication.mucFailedAspect(..))")
  public void mucFailedAspect(ProceedingJoinPoint joinPoint) throws MalformedURLException {
    // args[0] is read as the message code and args[1] as its description. Both are cast to String,
    // so the advised method must receive strings in those two positions.
    Object[] args = joinPoint.getArgs();
    String msgid = (String) args[0];
    String description = (String) args[1];
    // An empty code or description ends the advice with no page shown. A code other than the two
    // handled below also does nothing.
    if (TextUtils.isEmpty(msgid)) {
      return;
    }

    if (TextUtils.isEmpty(description)) {
      return;
    }
    Context context = ConnectApplication.getApp();
    // Mode 0 is MODE_PRIVATE. The name stored under LOGIN_USERNAME fills the userName parameter,
    // and a missing entry gives an empty name.
    SharedPreferences userPref = context.getSharedPreferences("username_pref", 0);
    //密码过期
    if ("61013".equals(msgid)) {
      // Example: with base host H, the template yields
      // H/user/modifyPwd/index.html?userName=&code=61013, and the stored name is then placed into
      // userName through the WithOutEncode methods of URLParser.
      String   url       = String.format(MODIFY_PWD_OVERDUE_URL, BuildConfigHelper.baseHost());
      URLParser urlParser = new URLParser(url);
      urlParser.updateParamsWithOutEncode("userName",
          userPref.getString("LOGIN_USERNAME", "")
      );
      String newUrl = urlParser.toStringWithOutEncode();
      System.out.println("==@@==" + newUrl);
      WebHelper.intent(context).url(newUrl).from(From.WEB_NO_TITLE).start();
    }
    else if ("61020".equals(msgid))//密码初始化
    {
      String   url       = String.format(MODIFY_PWD_INIT_URL, BuildConfigHelper.baseHost());
      URLParser urlParser = new URLParser(url);
      urlParser.updateParamsWithOutEncode("userName",
          userPref.getString("LOGIN_USERNAME", "")
      );
      String newUrl = urlParser.toStringWithOutEncode();

      System.out.println("==@@==" + newUrl);
      WebHelper.intent(context).url(newUrl).from(From.WEB_NO_TITLE).start();
    }
  }

  @Around("execution(*  com.drarezo.main.activity.MainActivity.initFlavorsBean(..))")
  public void initFlavorsBean(ProceedingJoinPoint joinPoint) {
    // Only a MainActivity target is handled, and any other target is ignored.
    Object target = joinPoint.getTarget();
    if (target instanceof MainActivity) {
      MainActivity app = (MainActivity) target;
      String packageName = app.getPackageName();
      // The login check runs only for these two package names. For any other package this advice
      // does nothing.
      if(TextUtils.equals(packageName,"com.huafagroup.cnhuafaplus")
          || TextUtils.equals(packageName,"com.huafagroup.uat")){
        boolean canLogin = MucSdk.canLogin();
        // A true result is only logged, while false finishes the activity.
        if (canLogin) {
          MLog.i("initFlavorsBean MucSdk.canLogin() : " + canLogin);
        } else {
          MLog.e("initFlavorsBean can not login : " + canLogin);
          app.finish();
        }
      }
    }
  }
}
