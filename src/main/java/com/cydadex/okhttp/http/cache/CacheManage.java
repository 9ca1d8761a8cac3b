/*
 * Process-wide disk cache of strings keyed by request URL plus parameters. init must run with a
 * directory before put, get, flush or close, as they all use the DiskLruCache it opens with one
 * value per entry and a 15 MB cap. put and get are synchronized, hash the URL and parameters into
 * an MD5 key, and hand the work to the CacheEntry writer and the CacheExport reader.
 */
package com.cydadex.okhttp.http.cache;

import android.text.TextUtils;

import com.jakewharton.disklrucache.DiskLruCache;
import com.jakewharton.disklrucache.DiskLruCache.Editor;
import com.jakewharton.disklrucache.DiskLruCache.Snapshot;
import com.cydadex.okhttp.utils.MD5Utils;

import java.io.File;
import java.io.IOException;

public class CacheManage {

	private static final int CACHE_VERSION = 1;
	private static final int ENTRY_COUNT = 1;
	private DiskLruCache mDiskLruCache;
	private static CacheManage mHttpCacheManage;
	

	public void init(String path) {
		try {
			// If opening fails, the error is only printed and mDiskLruCache is never assigned.
			mDiskLruCache = DiskLruCache.open(new File(path), CACHE_VERSION,
					ENTRY_COUNT, 1024 * 1024 * 15);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Lazily creates the single shared instance, taking the lock only while none exists yet.
	 */
	public static CacheManage getCacheManage() {
		if (mHttpCacheManage == null) {
			synchronized (CacheManage.class) {
				if (mHttpCacheManage == null)
					mHttpCacheManage = new CacheManage();
			}
		}
		return mHttpCacheManage;
	}

	public void flush() {
		try {
			mDiskLruCache.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void close() {
		try {
			mDiskLruCache.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public synchronized void put(String url, String parms, String value) {
		// Null or empty parms adds nothing, so url "a" with null parms and with "" both hash
		// "aparams" to the same key.
		String key = MD5Utils.md5Hex(url + "params" + (TextUtils.isEmpty(parms) ? "" : parms));
		try {
			Editor editor = mDiskLruCache.edit(key);
			new CacheEntry(editor, value).white();
			// Flushing after every write persists the journal right away.
			mDiskLruCache.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public synchronized String get(String url, String parms) {

		String key = MD5Utils.md5Hex(url + "params" + (TextUtils.isEmpty(parms) ? "" : parms));
		String value = null;
		try {
			Snapshot snapshot = mDiskLruCache.get(key);
			// On a miss the Snapshot is null, so reading it fails inside CacheExport and null is
			// returned.
			value = new CacheExport(snapshot).read();
		} catch (Exception e) {
			System.out.print("");
		}

		return value;
	}

	private static final class CacheEntry {
		private Editor editor;
		private String body = null;

		public CacheEntry(Editor editor, String value) {
			this.editor = editor;
			body = value;
		}

		public void white() {
			try {
				// Index 0 is the only value slot, matching ENTRY_COUNT of 1.
				editor.set(0, body);
				editor.commit();
			} catch (Exception e) {
				System.out.print("");
			}

		}

	}

	private static final class CacheExport {
		private Snapshot snapshot;

		public CacheExport(Snapshot snapshot) {
			this.snapshot = snapshot;
		}

		public String read() {
			String body = null;
			try {
				body = snapshot.getString(0);
			} catch (Exception e) {
				System.out.print("");
			}
			return body;
		}
	}

}
