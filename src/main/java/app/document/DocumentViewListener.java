/*
 * Declares callbacks for a document view, most of them keyed by a CRC32 string of the file. They
 * cover errors with a code, page changes, progress, view creation with its DocumentFragment,
 * closing and page switches by file name.
 */
package app.document;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarezo.viewer.DocumentFragment;

import java.io.File;

public interface DocumentViewListener {

    void onError(String code, @Nullable File file, String fileCrc32, @Nullable String name, Throwable throwable);

    void onPageChange(String fileCrc32,int pageNum, int pageCount);

    void onDocumentViewCreated(DocumentFragment documentFragment, @NonNull View view);

    void onProgressChanged(String crc32, int progress);

    void onDocumentClosed(String fileCrc32);

    void onPageSwitched(String fileName, int pageNo);
}
