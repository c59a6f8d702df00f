/*
 * Declares a byte-reading contract that is both an okio Source and an NIO ReadableByteChannel. It
 * adds typed reads, string decoding, lookahead and option selection on top. Most reads declare
 * EOFException for input that ends too early.
 */
package app.ui;

import okio.ByteString;
import okio.Options;
import okio.Source;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public abstract interface BufferedSource extends Source, ReadableByteChannel {
	public abstract InputStream inputStream();

	public abstract long readAllSize() throws EOFException;

	public abstract byte[] readByteArray() throws EOFException;

	public abstract byte readByte() throws EOFException;

	public abstract int readInt() throws EOFException;

	public abstract short readShort() throws EOFException;

	/**
	 * readString is the only read that takes a Charset, and unlike the UTF-8 reads it declares no
	 * EOFException.
	 */
	public abstract String readString(Charset charset);

	public abstract String readUtf8Line(long byteCount) throws EOFException;

	public abstract String readUtf8() throws EOFException;

	public abstract void require(long byteCount) throws EOFException;

	public abstract void skip(long byteCount) throws EOFException;

	public abstract int select(Options options);

	public abstract ByteString peek(long byteCount) throws EOFException;

}
