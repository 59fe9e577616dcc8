package app.components;

import com.facebook.inject.APAProviderShape0S0000000;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Files kept by key in a folder of the app's cache (its name), at most maxSize bytes: the oldest
 * files go first when a write passes it. Caches of one name share their files.
 */
public final class DiskCache {
    private final File directory;
    private final long maxSize;

    public DiskCache(APAProviderShape0S0000000 provider, String name, long maxSize) {
        this.directory = new File(provider.getContext().getCacheDir(), name);
        this.maxSize = maxSize;
    }

    /**
     * The cached file's path, or null when none is kept under key.
     */
    public String getFilePath(String key) {
        File file = new File(directory, key);
        return file.isFile() ? file.getAbsolutePath() : null;
    }

    /**
     * Stores the stream's bytes under key and gives the file's path; a failed write leaves no file.
     */
    public synchronized String write(String key, InputStream input) {
        // Caches of one name share their files, so writes hold a lock shared by all instances
        synchronized (DiskCache.class) {
            directory.mkdirs();
            File file = new File(directory, key);
            File partial = new File(directory, key + ".part");
            try (OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = input.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                partial.delete();
                throw DiskCache.<RuntimeException>sneakyThrow(e);
            }
            if (!partial.renameTo(file)) {
                partial.delete();
                throw new IllegalStateException("Could not cache " + key);
            }
            trim(file);
            return file.getAbsolutePath();
        }
    }

    // Rethrows the read's IOException unwrapped, as the stream readers that call write pass it on
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void trim(File keep) {
        File[] files = directory.listFiles();
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File file : files) {
            if (total <= maxSize) {
                return;
            }
            if (!file.equals(keep)) {
                total -= file.length();
                file.delete();
            }
        }
    }
}
