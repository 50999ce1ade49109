/*
 * Reads a local file named by a request's URI path through a RandomAccessFile, from the file's
 * start for the requested length or, when that length is -1, the whole file. open must succeed
 * before read, which counts bytesRemaining down to zero and then reports end of input. close
 * releases the file and resets the shared fields, and I/O failures are rethrown as
 * FileDataSourceException.
 */
package unnamed;

import android.net.Uri;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Objects;

/** A data source for reading local files. */
public final class FileDataSource extends TrackingHandler {

  public RandomAccessFile file;
  public long bytesRemaining;
  public boolean opened;

  @Override
  public long open(DataRequest dataSpec) throws FileDataSourceException {
    Uri uri = dataSpec.uri;

    clear();
    try {
      String path = uri.getPath();
      Objects.requireNonNull(path);
      file = new RandomAccessFile(path, "r");
    } catch (FileNotFoundException e) {
      if (!TextUtils.isEmpty(uri.getQuery()) || !TextUtils.isEmpty(uri.getFragment())) {
        String message =
            "uri has query and/or fragment, which are not supported. Did you call Uri.parse() on a"
                + " string containing '?' or '#'? Use Uri.fromFile(new File(path)) to avoid this."
                + " path="
                + uri.getPath()
                + ",query="
                + uri.getQuery()
                + ",fragment="
                + uri.getFragment();
        throw new FileDataSourceException(message, e);
      }
      if (e.getCause() instanceof ErrnoException) {
        int errno = ((ErrnoException) e.getCause()).errno;
        if (errno == OsConstants.EACCES) {
          // Permission errors are reported like any other missing file.
        }
      }
      throw new FileDataSourceException(e);
    } catch (SecurityException e) {
      throw new FileDataSourceException(e);
    } catch (RuntimeException e) {
      throw new FileDataSourceException(e);
    }

    try {
      file.seek(0L);
      // A length of -1 means the whole file, so a 1000-byte file gives bytesRemaining 1000; any
      // other value is used as given, even one larger than the file.
      bytesRemaining = dataSpec.length == -1L ? file.length() : dataSpec.length;
    } catch (IOException e) {
      throw new FileDataSourceException(e);
    }

    // A negative length other than -1, such as -5, is rejected here, before opened is set.
    if (bytesRemaining < 0) {
      throw new FileDataSourceException(null, null);
    }
    opened = true;
    attach(dataSpec);

    return bytesRemaining;
  }

  @Override
  public void close() throws FileDataSourceException {
    try {
      if (file != null) {
        file.close();
      }
    } catch (IOException e) {
      throw new FileDataSourceException(e);
    } finally {
      file = null;
      if (opened) {
        opened = false;
        onStop();
      }
    }
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws FileDataSourceException {
    if (readLength == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      return -1;
    }

    int bytesRead;
    try {
      // Forces DeviceUtil's static initialization.
      String unused = DeviceUtil.description;
      // The read is capped at bytesRemaining: with 10 bytes left and readLength 4096, at most 10
      // are read, and the int cast is exact because the minimum never exceeds readLength.
      bytesRead = file.read(buffer, offset, (int) Math.min(bytesRemaining, readLength));
    } catch (IOException e) {
      throw new FileDataSourceException(e);
    }

    // At end of file RandomAccessFile.read returns -1, which is passed back without changing
    // bytesRemaining.
    if (bytesRead > 0) {
      bytesRemaining -= bytesRead;
      onStart();
    }

    return bytesRead;
  }

  public FileDataSource(boolean trackingEnabled) {
    super(trackingEnabled);
  }
}
