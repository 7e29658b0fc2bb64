/*
 * Declares six ways to open a document. A document can be given as a File or as a path string,
 * each optionally with a display name or with a password and sign value.
 */
package app.document;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public interface DocumentOpener {

    void open(@NonNull File file);

    void open(@NonNull File file, String name);

    void open(@NonNull File file, @Nullable String password, @Nullable String sign);

    void open(@NonNull String path);

    void open(@NonNull String path, String name);

    void open(@NonNull String path, @Nullable String password, @Nullable String sign);
}
