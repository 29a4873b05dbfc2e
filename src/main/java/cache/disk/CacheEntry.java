/*
 * Streams a body from an upstream Source into one file while any number of readers consume it.
 * create truncates the file and writes a dirty header; FileSource.read lets one thread at a time
 * pull from upstream, writing each chunk to the file and to a bounded in-memory tail that other
 * readers copy from, while readers that fall behind read the file. When upstream ends, commit
 * appends the metadata and writes the final header; open reads such a file back and serves it from
 * disk alone.
 */
package cache.disk;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import okio.Buffer;
import okio.ByteString;
import okio.Source;
import okio.Timeout;

import util.Util;

public final class CacheEntry {

  /**
   * Header is the 16-byte magic plus the body length and metadata length as two 8-byte longs; the
   * body follows it and the metadata follows the body.
   */
  private static final long HEADER_SIZE = 32;

  private static final int ENTRY_BODY = 1;

  private static final int ENTRY_COUNT = 2;

  public static final ByteString CACHE_MAGIC = ByteString.encodeUtf8("OkHttp cache v1\n");

  public static final ByteString DIRTY_MAGIC = ByteString.encodeUtf8("OkHttp DIRTY :(\n");

  private final ByteString metadata;
  public Source source;

  /**
   * Count of body bytes already written to the file and appended to bodyBuffer; no reader reads
   * past it.
   */
  public long sourcePosition;

  public RandomAccessFile file;

  public final Buffer sourceBuffer = new Buffer();

  // 读和写共享这个缓存
  public final Buffer bodyBuffer = new Buffer();
  /**
   * Caps bodyBuffer and each upstream read; open passes 0, since its entries serve only from the
   * file.
   */
  public final long maxBufferSize;

  /**
   * The one thread pulling from upstream, or null; other readers wait on this entry until
   * notified.
   */
  public Thread readerThread;
  public int openCount;
  public boolean complete;

  private CacheEntry(
      RandomAccessFile file, Source source, long sourcePosition, ByteString metadata, long maxBufferSize) {
    this.file = file;
    this.source = source;
    this.complete = source == null;
    this.sourcePosition = sourcePosition;
    this.metadata = metadata;
    this.maxBufferSize = maxBufferSize;
  }

  public static CacheEntry open(File file) throws IOException {
    RandomAccessFile raf = new RandomAccessFile(file, "rw");
    FileOperator fileOperator = new FileOperator(raf.getChannel());

    // 1. 读取头部信息
    Buffer source = new Buffer();
    fileOperator.read(0, source, HEADER_SIZE);
    ByteString magic = CACHE_MAGIC;
    // A dirty header, left by a create that was never committed, fails this check.
    if (!source.readByteString(magic.size()).equals(magic)) {
      Util.closeQuietly(raf);
      throw new IOException("unreadable cache file");
    }


      long bodyLength = source.readLong();
    long metadataLength = source.readLong();

    // 2. 读取元数据
    Buffer metadataSource = new Buffer();
    fileOperator.read(bodyLength + HEADER_SIZE, metadataSource, metadataLength);//从结尾读取元数据

      ByteString metadata = metadataSource.readByteString();

    // A null upstream makes the entry complete, and sourcePosition equal to the body length lets
    // readers reach the end from the file.
    return new CacheEntry(raf, null, bodyLength, metadata, 0);
  }

  public static CacheEntry create(File file, Source source, ByteString metadata, long maxBufferSize)
      throws IOException {
    RandomAccessFile raf = new RandomAccessFile(file, "rw");
    CacheEntry result = new CacheEntry(raf, source, 0, metadata, maxBufferSize);

    // 1.初始化文件并写入头信息
    raf.setLength(0L);
    result.writeHeader(DIRTY_MAGIC, -1L, -1L);

    return result;
  }

  private void writeMetadata(long sourcePosition) throws IOException {

    Buffer metadataSource = new Buffer();
    metadataSource.write(metadata);

    FileOperator fileOperator = new FileOperator(file.getChannel());
    fileOperator.write(HEADER_SIZE + sourcePosition, metadataSource, metadata.size());
  }

  private void writeHeader(ByteString cacheMagic, long bodyLength, long metadataLength)
      throws IOException {
      Buffer buffer = new Buffer();
      buffer.write(cacheMagic);
      buffer.writeLong(bodyLength);
      buffer.writeLong(metadataLength);
      if (buffer.size() != HEADER_SIZE) {
          throw new IllegalArgumentException();
      }
      FileOperator fileOperator = new FileOperator(file.getChannel());
      fileOperator.write(0, buffer, HEADER_SIZE);
  }

  public ByteString getMetadata() {
    return metadata;
  }

  public boolean isClosed() {
    return file == null;
  }

  public Source newSource() {
    synchronized (this) {
      if (file == null) return null;
      openCount++;
    }
    return new FileSource();
  }

  public void commit(long sourceLength) throws IOException {
    writeMetadata(sourceLength);
    file.getChannel().force(false);
    // Metadata and body are forced to disk before the header turns valid, so a crash in between
    // leaves the dirty header for open to reject.
    writeHeader(CACHE_MAGIC, sourceLength, metadata.size());
    file.getChannel().force(false);
    synchronized (this) {
      complete = true;
    }
    Util.closeQuietly(source);
    source = null;
  }
    public class FileSource implements Source {
    private final Timeout timeout = new Timeout();
    private long position = 0;
    private FileOperator fileOperator = new FileOperator(file.getChannel());

    @Override public long read(Buffer sink, long byteCount) throws IOException {
      if (fileOperator == null) throw new IllegalStateException("closed");

      // 数据来源：ENTRY_BODY 从上游读取，ENTRY_COUNT 从文件读取
      int source;
      long sourceTotal;
      synchronized (CacheEntry.this) {
        while (true) {
          // 已读到上游的最新位置
            if (position == sourcePosition) {
            // 没有最新的，文件已经读完了吗
            if (complete) return -1L;
            // 没有最新的，正在被读取
              if (readerThread != null) {
              // The upstream reader's finally block notifies; the loop then rechecks because
              // sourcePosition may have moved.
              timeout.waitUntilNotified(CacheEntry.this);
              continue;
            }
            // 被当前线程占用
            readerThread = Thread.currentThread();
            source = ENTRY_BODY;
            sourceTotal = sourcePosition;
            break;
          }

          // 缓存只保存最后N个字节，更早的数据需要从文件读取
          long bufferStartInSource = sourcePosition - bodyBuffer.size();
          // Example: sourcePosition 100 with 30 bytes buffered gives a start of 70; a reader at 60
          // reads the file, one at 80 copies up to 20 bytes from buffer offset 10.
          if (position < bufferStartInSource) {
            source = ENTRY_COUNT;
            sourceTotal = sourcePosition;
            break;
          }

          // 消耗缓存中的数据
          long bytesToRead = Math.min(byteCount, sourcePosition - position);
          bodyBuffer.copyTo(sink, position - bufferStartInSource, bytesToRead);
          position += bytesToRead;
          return bytesToRead;
        }
      }

      // 数据已不在缓存中，直接从文件读取
      if (source == ENTRY_COUNT) {
        long fileBytesToRead = Math.min(byteCount, sourceTotal - position);
        fileOperator.read(HEADER_SIZE + position, sink, fileBytesToRead);
        position += fileBytesToRead;
        return fileBytesToRead;
      }

      // 从源读取字节，将其写入文件和接收器缓冲区
      try {
        long sourceBytesRead = CacheEntry.this.source.read(sourceBuffer, maxBufferSize);
        if (sourceBytesRead == -1L) {
          commit(sourceTotal);
          return -1L;
        }
          // 将数据复制到 sink
        long bytesRead = Math.min(sourceBytesRead, byteCount);
        sourceBuffer.copyTo(sink, 0L, bytesRead);
        position += bytesRead;

          //副本的Buffer写入文件
        Buffer bufferCopy = sourceBuffer.clone();
        // A clone is written because the transfer drains its buffer, while sourceBuffer still has
        // to feed bodyBuffer below.
        fileOperator.write(HEADER_SIZE + sourceTotal, bufferCopy, sourceBytesRead);

          //添加到缓冲区里
        synchronized (CacheEntry.this) {
          bodyBuffer.write(sourceBuffer, sourceBytesRead);

          // 只保留最后 maxBufferSize 个字节
          if (bodyBuffer.size() > maxBufferSize) {
            // Example: maxBufferSize 64, with 50 buffered and 40 read, gives 90, so the oldest 26
            // bytes are dropped.
            bodyBuffer.skip(bodyBuffer.size() - maxBufferSize);
          }

          // Published only after the file write, so a reader sent to the file for these bytes
          // finds them there.
          sourcePosition = sourceTotal + sourceBytesRead;
        }

          //返回读取了多少字节
        return bytesRead;

      } finally {
        synchronized (CacheEntry.this) {
          readerThread = null;

          // Even if we encountered an exception, we have published changes. So notify readers.
          CacheEntry.this.notifyAll();
        }
      }
    }

    @Override public Timeout timeout() {
      return timeout;
    }

    @Override public void close() throws IOException {
      if (fileOperator == null) return; // Already closed.
      fileOperator = null;

      RandomAccessFile toClose = null;
      synchronized (CacheEntry.this) {
        // The last source to close closes the file; newSource then returns null and isClosed is
        // true.
        if (--openCount == 0) {
          toClose = file;
          file = null;
        }
      }

      if (toClose != null) {
        Util.closeQuietly(toClose);
      }
    }
  }
}
