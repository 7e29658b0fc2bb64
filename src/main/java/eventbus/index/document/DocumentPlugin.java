package eventbus.index.document;

import androidx.annotation.Nullable;

import app.document.DocumentViewListener;

import java.io.File;

/**
 * A document viewer's plug-in: it hears what each viewer shows, by the document's path, as a
 * {@link DocumentViewListener} does.
 */
public interface DocumentPlugin extends DocumentViewListener {

    void onDocumentLoaded(String path, int pageCount);

    default void onDocumentError(String path, @Nullable File file, @Nullable String name, @Nullable String code, Throwable throwable) {
        onError(code, file, path, name, throwable);
    }

    default void onPageChanged(String path, int pageNum, int pageCount) {
        onPageChange(path, pageNum, pageCount);
    }
}
