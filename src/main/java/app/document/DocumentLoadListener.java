/*
 * Declares the callbacks that a document load reports back: the page count once loaded, load
 * progress, page changes, the created view, errors and a wrong password.
 */
package app.document;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public interface DocumentLoadListener {
    void onDocumentLoaded(int pageCount);

    void onError(@Nullable File file, @Nullable String name, Throwable throwable);

    void onProgressChanged(int progress);

    void onPageChange(int pageNum, int pageCount);

    void onDocumentViewCreated(@NonNull View view);

    void onWrongPassword();
}
