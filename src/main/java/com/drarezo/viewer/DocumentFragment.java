/*
 * Abstract base fragment for document viewers. onCreateView inflates a container layout, keeps its
 * progress bar, asks the subclass for the document view and inserts it as the first child.
 * onViewCreated then passes that view to the optional load listener and to every plugin in the
 * shared registry. The options menu's more action asks the subclass for an external viewing intent
 * and launches it, showing a toast when no activity can handle it.
 */
package com.drarezo.viewer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drarezo.util.ToastUtils;

import app.document.DocumentOpener;
import app.document.DocumentLoadListener;
import eventbus.index.document.DocumentPlugin;
import eventbus.index.document.DocumentPluginRegistry;

public abstract class DocumentFragment extends Fragment implements DocumentOpener {

    public String mFilePath;
    public View documentView;
    public String fileName = "";

    @Override
    @CallSuper
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The listener only gets this callback if setDocumentLoadListener ran before the view was
        // created.
        if (mDocumentLoadListener != null) {
            mDocumentLoadListener.onDocumentViewCreated(documentView);
        }
        // Plugins come from a process-wide singleton, so each one receives this fragment and the
        // view that onCreateView produced.
        for (DocumentPlugin plugin : DocumentPluginRegistry.INSTANCE.getPlugins()) {
            plugin.onDocumentViewCreated(this, documentView);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public void setDocumentLoadListener(DocumentLoadListener listener) {
        mDocumentLoadListener = listener;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_document, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_more:
                try {
                    // A null intent means the subclass offers no external target, and the tap does
                    // nothing.
                    Intent extIntent = getExtIntent();
                    if (extIntent != null) {
                        // From Android N on, the receiving app needs a read grant to open the
                        // content URI carried in the intent.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //授权
                            extIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        startActivity(extIntent);
                    }
                } catch (ActivityNotFoundException ex) {
                    // Reached when no installed activity resolves the intent.
                    ToastUtils.showShort(getContext(), getString(R.string.viewer_open_other_app_failed));
                }
                break;
            default:
                break;
        }
        // Returns the superclass result whether or not the more action was handled here.
        return super.onOptionsItemSelected(item);
    }

    @Nullable
    public abstract Intent getExtIntent();

    /**
     * Stays null unless a caller sets it, and every use checks for that.
     */
    public DocumentLoadListener mDocumentLoadListener;

    /**
     * The returned view must not already have a parent, because onCreateView adds it to the
     * container.
     */
    @NonNull
    public abstract View onCreatedDocumentView(@NonNull ViewGroup parent);
    /**
     * The null checks in showLoading and hideLoading cover calls made before onCreateView has run.
     */
    public ProgressBar progressBar;

    public void showLoading(){
        if(progressBar!=null){
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading(){
        if(progressBar!=null){
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Declared final, so subclasses change the content only through onCreatedDocumentView.
     */
    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        ViewGroup frameLayout = (ViewGroup) inflater.inflate(R.layout.viewer_fragment_document, container, false);
        progressBar = frameLayout.findViewById(R.id.progress);
        documentView = onCreatedDocumentView(frameLayout);
        // Index 0 draws the document first, so the inflated children such as the progress bar
        // appear on top of it.
        frameLayout.addView(documentView, 0);
        return frameLayout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("DocumentFragment", "DocumentFragment onActivityCreated");
        if (savedInstanceState != null)
            Log.d("DocumentFragment", savedInstanceState.toString());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("DocumentFragment", "DocumentFragment onSaveInstanceState:" + outState.toString());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("DocumentFragment", "DocumentFragment onActivityCreated" + newConfig.toString());
    }
}
