package com.branoro.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.drarezo.webcore.McWebViewEngine;

import java.util.ArrayList;

import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.PluginEntry;

/**
 * The H5 container as a fragment (what Cordova's host screen does): makes the Cordova web view on
 * the container's engine with the container's plugins, hands the web view the fragment's pause,
 * resume and destroy, and each plugin the result of the activity it started.
 */
public class MideaCordovaFragment extends McBaseFragment {
    /**
     * The container's plugins: the service name a page calls (cordova.exec(..., service, action,
     * args)) and the plugin's class. A plugin is made on its first call.
     */
    static final String[][] PLUGINS = {
            {"MideaCommon", "com.branoro.web.plugin.ConnectCommonPlugin"},
            {"MideaUser", "com.branoro.web.plugin.McUserPlugin"},
            {"MideaBarcode", "com.branoro.web.plugin.MideaBarcodePlugin"},
            {"MideaMap", "com.branoro.web.plugin.MideaMapPlugin"},
            {"MideaFinance", "com.branoro.web.plugin.MideaFinancePlugin"},
            {"MideaWallet", "com.branoro.web.plugin.MideaWalletPlugin"},
            {"MideaSale", "com.branoro.web.plugin.MideaSalePlugin"},
            {"MideaUserAnalysis", "com.branoro.web.plugin.MideaUserAnalysis"},
            {"MCDocumentViewer", "com.branoro.web.plugin.MCDocumentViewerPlugin"},
            {"MCFileTransfer", "com.branoro.web.plugin.MCFileTransferPlugin"},
            {"MCRecorder", "com.branoro.web.plugin.MCRecorderPlugin"},
            {"Audio", "com.branoro.web.plugin.AudioPlugin"},
            {"BluetoothAdapter", "com.branoro.web.plugin.BluetoothAdapterPlugin"},
            {"DatePickerPlugin", "com.branoro.web.plugin.DateWheelPlugin"},
            {"Nfc", "com.branoro.web.plugin.NfcPlugin"},
            {"Offline", "com.branoro.web.plugin.OfflinePlugin"},
            {"Organization", "com.branoro.web.plugin.OrganizationPlugin"},
            {"Pdf", "com.branoro.web.plugin.PdfPlugin"},
            {"Push", "com.branoro.web.plugin.PushPlugin"},
            {"SocialShare", "com.branoro.web.plugin.SocialSharePlugin"},
            {"StatusBar", "com.branoro.web.plugin.StatusBarPlugin"},
            {"Mika", "com.branoro.web.plugin.MikaPlugin"},
            {"JimCustom", "com.branoro.web.plugin.JimCustomPlugin"},
            {"JimDBHelp", "com.branoro.web.plugin.JimDBHelp"},
    };

    protected CordovaWebView appView;
    protected CordovaInterfaceImpl cordovaInterface;
    protected ArrayList<PluginEntry> pluginEntries;
    protected CordovaPreferences preferences;
    protected FragmentActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new CordovaPreferences();
        pluginEntries = new ArrayList<>();
        for (String[] plugin : PLUGINS) {
            pluginEntries.add(new PluginEntry(plugin[0], plugin[1], false));
        }
        cordovaInterface = new CordovaInterfaceImpl((AppCompatActivity) requireActivity()) {
            @Override
            public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
                // started from the fragment, so that the result comes back to it
                setActivityResultCallback(command);
                MideaCordovaFragment.this.startActivityForResult(intent, requestCode);
            }
        };
    }

    /** Makes the web view, and opens the page's bridge to the plugins. */
    public void init() {
        appView = makeWebView();
        createViews();
        if (!appView.isInitialized()) {
            appView.init(cordovaInterface, pluginEntries, preferences);
        }
        cordovaInterface.onCordovaInit(appView.getPluginManager());
    }

    protected CordovaWebView makeWebView() {
        return new CordovaWebViewImpl(new McWebViewEngine(requireActivity()));
    }

    /** Sizes the web view to fill its container; the screen adds it where it shows pages. */
    protected void createViews() {
        View view = appView.getView();
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.requestFocusFromTouch();
    }

    public void loadUrl(String url) {
        if (appView == null) {
            init();
        }
        appView.loadUrl(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        cordovaInterface.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (appView != null) {
            appView.handlePause(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (appView != null) {
            appView.handleResume(true);
        }
    }

    /**
     * The host screen pausing or resuming the page itself (McCordovaActivity): the plugins hear it.
     */
    public void onPause(boolean keepRunning) {
        if (appView != null) {
            appView.handlePause(keepRunning);
        }
    }

    public void onResume(boolean keepRunning) {
        if (appView != null) {
            appView.handleResume(keepRunning);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (appView != null) {
            appView.handleDestroy();
        }
    }
}
