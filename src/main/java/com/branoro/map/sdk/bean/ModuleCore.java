/*
 * Contract for module management, which ModuleBean implements by forwarding to an implementation:
 * lifecycle through init and release, categories, favorites, updates and installs, password login
 * and user info, keyword search, widget loading and module history. Methods taking an
 * AfterGetWidgets listener pair it with an ssoLogin flag, and the remote-style queries return
 * Observable streams of Result. category and queryModuleByKeyword declare SQLException.
 */
package com.branoro.map.sdk.bean;

import androidx.annotation.Nullable;

import com.drarezo.http.result.Result;
import com.branoro.map.sdk.core.ModuleUpdateListener;
import com.branoro.map.sdk.model.CategoryInfo;
import com.branoro.map.sdk.model.ModuleHistoryInfo;
import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.map.sdk.rest.result.PwdLogin;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public interface ModuleCore {
    void init();

    void release();

    List<CategoryInfo> category() throws SQLException;

    boolean hasLongTimeTask();

    void addFavorite(ModuleInfo favorite);

    /**
     * Deprecated single-module form; the Collection and List overloads take several modules.
     */
    @Deprecated
    void removeFavorite(ModuleInfo favorite);

    void removeFavorite(final Collection<ModuleInfo> favorites, final boolean async);

    void removeFavorite(List<ModuleInfo> favorite);

    void update(ModuleInfo moduleInfo);

    void update(ModuleInfo moduleInfo, ModuleUpdateListener listener);

    void fixState();

    void pwdLogin(String username, String pwd);

    void getUserInfo(String uid, List<String> temp);

    void addFavorite(Collection<ModuleInfo> favorite, boolean async);

    Observable<Result> updateFavorite(List<ModuleInfo> favoriteModuleList, List<ModuleInfo> moduleInfoList);

    void updateSort(String[] moduleIdentifers);

    boolean isExits(ModuleInfo moduleInfo);

    /**
     * Annotated as possibly returning null, so callers must check the result.
     */
    @Nullable
    ModuleInfo getModuleByIdentifier(String curModuleIdentifier);

    void install(ModuleInfo app);

    boolean isDownloadedPackExits(ModuleInfo module);

    void unzipApp();

    /**
     * Paged search that may return null or throw SQLException; the caller must handle both.
     */
    @Nullable
    List<ModuleInfo> queryModuleByKeyword(String name, long pageIndex, long pageSize) throws SQLException;

    void getWidgets(AfterGetWidgets listener, boolean ssoLogin);

    void getWidgetsWithoutToken();

    void getWidgetsWithoutToken(AfterGetWidgets listener, boolean ssoLogin);

    void getWidgetListWithoutUser();

    void getWidgetListWithoutUser(AfterGetWidgets listener, boolean ssoLogin);

    void getWidgets();

    void getWidgetsWithCardInfo();

    Observable<Result<ModuleInfo>> getWidgetDetail(String id);

    Observable<Result<ModuleInfo>> getWidget(String id);

    Observable<Result<PwdLogin>> getAutoLoginObservable();

    List<ModuleHistoryInfo> queryModuleHistory(int limit);
}
