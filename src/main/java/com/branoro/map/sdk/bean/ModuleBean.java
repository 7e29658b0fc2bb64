/*
 * Process-wide facade over ModuleCore: it implements every ModuleCore method by forwarding the
 * call with the same arguments to IMPL, returning IMPL's result or letting its exception through.
 * getInstance builds IMPL as a ModuleCoreImpl on the application context and runs init once;
 * release tears IMPL down and clears the shared instance, so the next getInstance builds a fresh
 * one. Callers must go through getInstance, since the plain constructor leaves IMPL null.
 */
package com.branoro.map.sdk.bean;

import android.content.Context;

import androidx.annotation.Nullable;

import com.drarezo.http.result.Result;
import com.branoro.map.sdk.core.ModuleCoreImpl;
import com.branoro.map.sdk.core.ModuleUpdateListener;
import com.branoro.map.sdk.model.CategoryInfo;
import com.branoro.map.sdk.model.ModuleHistoryInfo;
import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.map.sdk.rest.result.PwdLogin;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public class ModuleBean implements ModuleCore {

    /**
     * Shared instance; null until the first getInstance and again after release.
     */
    public static ModuleBean INSTANCE;
    /**
     * The object every call is forwarded to; assigned only in getInstance.
     */
    public ModuleCore IMPL;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from building two instances. IMPL is set
     * before init so the forwarded init reaches it.
     */
    public static ModuleBean getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (ModuleBean.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ModuleBean();
                    INSTANCE.IMPL = new ModuleCoreImpl(context.getApplicationContext());
                    INSTANCE.init();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void init() {
        IMPL.init();
    }

    @Override
    public void release() {
        // After this, getInstance builds a new ModuleBean with its own ModuleCoreImpl.
        IMPL.release();
        INSTANCE = null;
    }

    @Override
    public List<CategoryInfo> category() throws SQLException {
        return IMPL.category();
    }

    @Override
    public boolean hasLongTimeTask() {
        return IMPL.hasLongTimeTask();
    }

    @Override
    public void addFavorite(ModuleInfo favorite) {
        IMPL.addFavorite(favorite);
    }

    @Override
    public void removeFavorite(ModuleInfo module) {
        IMPL.removeFavorite(module);
    }

    @Override
    public void removeFavorite(List<ModuleInfo> moduleInfoList) {
        IMPL.removeFavorite(moduleInfoList);
    }

    @Override
    public void removeFavorite(final Collection<ModuleInfo> favorites, final boolean async){
        IMPL.removeFavorite(favorites,async);
    }

    @Override
    public void update(ModuleInfo moduleInfo) {
        IMPL.update(moduleInfo);
    }

    @Override
    public void update(ModuleInfo moduleInfo, ModuleUpdateListener listener) {
        IMPL.update(moduleInfo, listener);
    }

    @Override
    public void fixState() {
        IMPL.fixState();
    }

    @Override
    public void pwdLogin(String username, String pwd) {
        IMPL.pwdLogin(username, pwd);
    }

    @Override
    public void getUserInfo(String uid, List<String> temp) {
        IMPL.getUserInfo(uid, temp);
    }

    @Override
    public void addFavorite(Collection<ModuleInfo> favorite, boolean async) {
        IMPL.addFavorite(favorite, async);
    }

    @Override
    public Observable<Result> updateFavorite(final List<ModuleInfo> favoriteModuleList, final List<ModuleInfo> moduleInfoList) {
        return IMPL.updateFavorite(favoriteModuleList, moduleInfoList);
    }

    @Override
    public void updateSort(String[] moduleIdentifers) {
        IMPL.updateSort(moduleIdentifers);
    }

    @Override
    public boolean isExits(ModuleInfo moduleInfo) {
        return IMPL.isExits(moduleInfo);
    }

    @Nullable
    @Override
    public ModuleInfo getModuleByIdentifier(String curModuleIdentifier) {
        return IMPL.getModuleByIdentifier(curModuleIdentifier);
    }

    @Override
    public void install(ModuleInfo app) {
        IMPL.install(app);
    }

    @Override
    public boolean isDownloadedPackExits(ModuleInfo module) {
        return IMPL.isDownloadedPackExits(module);
    }

    @Override
    public void unzipApp() {
        IMPL.unzipApp();
    }

    @Nullable
    @Override
    public List<ModuleInfo> queryModuleByKeyword(String name, long pageIndex, long pageSize) throws SQLException {
        return IMPL.queryModuleByKeyword(name, pageIndex, pageSize);
    }

    @Override
    public void getWidgets(AfterGetWidgets listener, boolean ssoLogin) {
        IMPL.getWidgets(listener, ssoLogin);
    }

    @Override
    public void getWidgetsWithoutToken() {
        IMPL.getWidgetsWithoutToken();
    }

    @Override
    public void getWidgetsWithoutToken(AfterGetWidgets listener, boolean ssoLogin) {
        IMPL.getWidgetsWithoutToken(listener, ssoLogin);
    }

    @Override
    public void getWidgetListWithoutUser() {
        IMPL.getWidgetListWithoutUser();
    }

    @Override
    public void getWidgetListWithoutUser(AfterGetWidgets listener, boolean ssoLogin) {
        IMPL.getWidgetListWithoutUser(listener, ssoLogin);
    }

    @Override
    public void getWidgets() {
        IMPL.getWidgets();
    }

    @Override
    public void getWidgetsWithCardInfo() {
        IMPL.getWidgetsWithCardInfo();
    }

    @Override
    public Observable<Result<ModuleInfo>> getWidgetDetail(String id) {
        return IMPL.getWidgetDetail(id);
    }

    @Override
    public Observable<Result<ModuleInfo>> getWidget(String id) {
        return IMPL.getWidget(id);
    }

    @Override
    public Observable<Result<PwdLogin>> getAutoLoginObservable() {
        return IMPL.getAutoLoginObservable();
    }

    @Override
    public  List<ModuleHistoryInfo> queryModuleHistory(int limit){return IMPL.queryModuleHistory(limit);}
}
