package fileio;

import android.content.Context;
import android.content.res.Resources;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Temp files in the cache dir and copying streams and resources into them.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Makes a new, uniquely named file in the cache dir. Returns null if it cannot be made.
     */
    public static File getTempFile(Context context) {
        try {
            return File.createTempFile("font", ".tmp", context.getCacheDir());
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Writes the whole stream into the file, replacing its content. Returns false if reading or
     * writing fails. The input stream is left open.
     */
    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            close(out);
        }
    }

    /**
     * Copies the raw resource with the given id into the file.
     */
    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(id);
            return copyStreamToFile(file, inputStream);
        } finally {
            close(inputStream);
        }
    }

    /**
     * Closes the closeable, ignoring null and any IOException.
     */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
