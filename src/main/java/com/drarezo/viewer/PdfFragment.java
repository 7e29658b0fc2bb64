/*
 * Shows PDF files in a PDFView from the barteksc pdfviewer library. Every open overload ends in
 * open(File, String), which records the path, shows the spinner, and loads the file with swipe,
 * password and three callbacks. These callbacks forward load completion, errors and page changes
 * to the optional listener and to each registered plugin. getExtIntent turns the recorded path
 * into a content URI, so it needs a prior open.
 */
package com.drarezo.viewer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.barteksc.pdfviewer.PDFView;
import com.drarezo.util.FileProvider7;

import eventbus.index.document.DocumentPlugin;
import eventbus.index.document.DocumentPluginRegistry;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;

public final class PdfFragment extends DocumentFragment {

    public PDFView mPdfView;

    @Override
    public Intent getExtIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // mFilePath is null until open runs, and new File(null) throws NullPointerException.
        intent.setDataAndType(FileProvider7.getUriForFile(getContext(), new File(mFilePath)), "application/pdf");
        return intent;
    }

    @NonNull
    @Override
    public View onCreatedDocumentView(@NonNull ViewGroup parent) {
        // mPdfView is assigned only here, so open must not run before onCreateView.
        mPdfView = new PDFView(parent.getContext(), null);
        mPdfView.setId(R.id.viewer_pdf_view);
        mPdfView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return mPdfView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Calls the superclass, which onViewCreated requires so the listener and plugin
        // notifications still happen.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void open(@NonNull File file) {
        // A null password loads the file as unprotected.
        open(file, null);
    }

    @Override
    public void open(@NonNull String path) {
        open(new File(path), null);
    }

    @Override
    public void open(@NonNull File file, String password) {
        // Kept so the more action can later hand the same file to another app.
        mFilePath = file.getPath();
        PDFView.Configurator configurator = mPdfView.fromFile(file);
        // The spinner stays up until either loadComplete or onError hides it.
        showLoading();
        configurator.enableSwipe(true)
                .password(password)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        hideLoading();
                        if (mDocumentLoadListener != null) {
                            mDocumentLoadListener.onDocumentLoaded(nbPages);
                        }
                        for (DocumentPlugin plugin : DocumentPluginRegistry.INSTANCE.getPlugins()) {
                            plugin.onDocumentLoaded(file.getPath(), nbPages);
                        }
                    }
                })
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        hideLoading();
                        if (mDocumentLoadListener != null) {
                            mDocumentLoadListener.onError(file, null, t);
                        }
                        for (DocumentPlugin plugin : DocumentPluginRegistry.INSTANCE.getPlugins()) {
                            // fileName is the empty string unless a caller has set it.
                            plugin.onDocumentError(file.getPath(), file, fileName, null, t);
                        }
                    }
                })
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        if (mDocumentLoadListener != null) {
                            // The library reports zero-based pages, so the first page goes out as
                            // 1 of pageCount.
                            mDocumentLoadListener.onPageChange(page + 1, pageCount);
                        }
                        for (DocumentPlugin plugin : DocumentPluginRegistry.INSTANCE.getPlugins()) {
                            plugin.onPageChanged(file.getPath(), page + 1, pageCount);
                        }
                    }
                })
                .load();
    }

    @Override
    public void open(@NonNull String path, String password) {
        open(new File(path), password);
    }

    @Override
    public void open(@NonNull File file, @Nullable String password, @Nullable String referer) {
        // The referer is accepted but ignored.
        open(file, password);
    }

    @Override
    public void open(@NonNull String path, @Nullable String password, @Nullable String referer) {
        open(path, password);
    }
}
