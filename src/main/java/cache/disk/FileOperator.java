package cache.disk;

import java.io.IOException;
import java.nio.channels.FileChannel;

import okio.Buffer;

/**
 * An {@code FileChannel} wrapper which makes it coop well with {@code BufferedSource} and {@code BufferedSink}.
 */
public final class FileOperator {
  private final FileChannel fileChannel;

  public FileOperator(FileChannel fileChannel) {
    this.fileChannel = fileChannel;
  }

  /**
   * Writes exactly byteCount bytes from source at position, looping because transferFrom may move
   * fewer at once; a count below zero or above source.size() throws.
   */
  public void write(long position, Buffer source, long byteCount) throws IOException {
    if (byteCount < 0 || byteCount > source.size()) {
      throw new IndexOutOfBoundsException();
    }

    while (byteCount > 0L) { // "byteCount > 0" to avoid finishing an empty channel.
      long bytesWritten = fileChannel.transferFrom(source, position, byteCount);
      position += bytesWritten;
      byteCount -= bytesWritten;
    }
  }

  /**
   * Reads exactly byteCount bytes starting at position into sink, looping over partial transfers;
   * a negative count throws and zero reads nothing.
   */
  public void read(long position, Buffer sink, long byteCount) throws IOException {
    if (byteCount < 0L) {
      throw new IndexOutOfBoundsException();
    }

    while (byteCount > 0L) { // "byteCount > 0" to avoid finishing an empty channel.
      long bytesRead = fileChannel.transferTo(position, byteCount, sink);
      position += bytesRead;
      byteCount -= bytesRead;
    }
  }

}
