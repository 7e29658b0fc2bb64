/*
 * Implements AndroidManager on the Android SDK, reading everything through the context that
 * MIMClient.getContext() returns. Most methods are stateless wrappers over Build, PackageManager,
 * Resources, ConnectivityManager, StatFs and RxJava schedulers. Two pieces of state are kept. One
 * is SharedPreferences named after the package, opened lazily on first use. The other is a
 * received-file directory that stays null until initFileDownloadPath has run, so recFileDir should
 * be called after it.
 */
package com.drarezo.im.impl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.drarezo.im.R;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.AndroidManager;
import com.drarezo.im.api.manager.LogManager;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.api.utils.Md5Util;
import app.im.store.CommonDbHelper;
import app.im.store.DaoFactory;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Objects;

public class AndroidManagerImpl implements AndroidManager {

	/**
	 * Filled lazily by getPreferences; read it through that accessor, not the field.
	 */
	private SharedPreferences mPreferences;
	/**
	 * Set only by initFileDownloadPath; null before that call or if the call threw.
	 */
	private String defRecFileDir;

	private SharedPreferences getPreferences() {
		if (mPreferences == null) {
			mPreferences = MIMClient.getContext().getSharedPreferences(packageName(), Context.MODE_PRIVATE);
		}
		return mPreferences;
	}

	@Override
	public int sdkKitkat() {
		return Build.VERSION_CODES.KITKAT;
	}

	@Override
	public int sdkN() {
		return Build.VERSION_CODES.N;
	}

	@Override
	public String buildVersionRelease() {
		return Build.VERSION.RELEASE;
	}

	@Override
	public String roProductModel() {
		return Build.MODEL;
	}

	@Override
	public int sdkInt() {
		return Build.VERSION.SDK_INT;
	}

	@Override
	public void toastShort(String text) {
		// Toast.makeText needs a thread with a Looper, so call this from the main thread.
		Toast.makeText(MIMClient.getContext(), text, Toast.LENGTH_SHORT).show();
	}

	@Override
	public int versionCode() {
		try {
			// A failed lookup of the app's own package yields 0 instead of an exception.
			return MIMClient.getContext().getPackageManager().getPackageInfo(packageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	@Override
	public long longVersionCode() {
		try {
			PackageInfo info = MIMClient.getContext().getPackageManager().getPackageInfo(packageName(), 0);
			// From API 28 the long code is read; older devices fall back to the int versionCode,
			// so 42 becomes 42L.
			return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : versionCode();
		} catch (PackageManager.NameNotFoundException e) {
			return 0L;
		}
	}

	@Override
	public String versionName() {
		try {
			return MIMClient.getContext().getPackageManager().getPackageInfo(packageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	@Override
	public boolean networkAvailable() {
		try {
			ConnectivityManager mConnectivityManager = (ConnectivityManager) MIMClient.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
			if (mConnectivityManager != null) {
				NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
				// True only when an active network exists and reports itself available; a missing
				// service or any exception yields false.
				return mNetworkInfo != null && mNetworkInfo.isAvailable();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public void preferencesPut(String name, String value) {
		getPreferences().edit().putString(name, value).apply();
	}

	@Override
	public String preferencesGet(String name) {
		// Keys that were never stored read as the empty string.
		return getPreferences().getString(name, "");
	}

	@Override
	@RequiresApi(api = 19)
	public int hash(Object... values) {
		// The array is passed as the varargs parameter itself, so the result equals
		// Arrays.hashCode(values).
		return Objects.hash(values);
	}

	@Override
	public String packageName() {
		return MIMClient.getContext().getPackageName();
	}

	@Override
	public String language() {
		if (Build.VERSION.SDK_INT >= 24) {
			// API 24+ takes the first locale of the list, and older versions use the single locale
			// field. Either way the result is Locale.toString, e.g. en_US.
			return MIMClient.getContext().getResources().getConfiguration().getLocales().get(0).toString();
		}
		return MIMClient.getContext().getResources().getConfiguration().locale.toString();
	}

	@Override
	public String string(int resId, Object... formatArgs) {
		return MIMClient.getContext().getString(resId, formatArgs);
	}

	@Override
	public String string(String name) {
		// getIdentifier returns 0 when no string resource has this name, so an unknown name comes
		// back unchanged: string("foo") gives "foo" if no such resource exists.
		int id = MIMClient.getContext().getResources().getIdentifier(name, "string", packageName());
		if (id > 0) {
			// Calls the varargs overload with no format arguments.
			return string(id);
		} else {
			return name;
		}
	}

	@Override
	public int stringId(String name) {
		// 0 when no string resource has this name.
		return MIMClient.getContext().getResources().getIdentifier(name, "string", packageName());
	}

	@Override
	public String r123() {
		// Joins fixed literals and three string resources in this order; changing any piece or the
		// order changes the result.
		String ret = "LDzZSCcHMjicDkjgM4m7Ge4qijEHHLkhYwwehHVtvou4cJ1RsGlLmqDI6z" + string(R.string.r_128);
		ret += "QgWoDnvuMUTPTSEE1UyZ92gpo1hpduUjzfiL1jg279GkyxM2JHqBsQHmni5X3GCO4kyn653vy2ljtttzdbgoYcFMUL7k3kyS" + string(R.string.r_256);
		ret += "FQ7yzPo4JdtaG54SPqMVplprR2PvHo3K7XHq16nlE4L7pEAo5bYWiBGQrg1xn1bnpBveMpxH76GSnmOztnurY6j1SRMem8NSsByGY0ROzBOMszrUZjEuwtGuU0p0tVdhZSLiggCZa4Ozffa6f7BQ7KxQEl8bdYWUyH4GaoxmX0VjCWRDLUWcBdTC6eGgjwiQR0e5rVlr1k3srDUPbzreq" + string(R.string.r_512);
		return ret;
	}

	@Override
	public String emk() {
		return "Q06HU5bm" + string(R.string.e_m_k_h);
	}

	@Override
	public long availableSize(String path) {
		File pathFile = new File(path);
		// StatFs throws for a path it cannot stat, and nothing here catches that.
		StatFs stat = new StatFs(pathFile.getPath());
		long availableBlockCount;
		long blockSize;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			availableBlockCount = stat.getAvailableBlocksLong();
			blockSize = stat.getBlockSizeLong();
		} else {
			availableBlockCount = stat.getAvailableBlocks();
			blockSize = stat.getBlockSize();
		}
		// Available blocks times block size; e.g. 1000 blocks of 4096 bytes give 4,096,000 bytes.
		// Below API 18 the int getters are used instead.
		return availableBlockCount * blockSize;
	}

	@Override
	public File databasePath(String name) {
		return MIMClient.getContext().getDatabasePath(name);
	}

	@Override
	public void registerActivityLifecycle() {
		// Callbacks are registered only when the context is an Application; otherwise the call
		// does nothing.
		if (MIMClient.getContext() instanceof Application) {
			((Application) MIMClient.getContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
				@Override
				public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

				}

				@Override
				public void onActivityStarted(Activity activity) {

				}

				@Override
				public void onActivityResumed(Activity activity) {

				}

				@Override
				public void onActivityPaused(Activity activity) {

				}

				@Override
				public void onActivityStopped(Activity activity) {

				}

				@Override
				public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

				}

				@Override
				public void onActivityDestroyed(Activity activity) {

				}
			});
		}
	}

	@Override
	public String androidId() {
		return Settings.System.getString(MIMClient.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	@Override
	public boolean emm() {
		return true;
	}

	@Override
	public int[] imageWH(String path) {
		int[] size = new int[2];
		int width;
		int height;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Bounds-only decoding fills outWidth and outHeight without allocating pixels.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, options);
			ExifInterface exif = new ExifInterface(path);
			final int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
			// EXIF rotations of 90 or 270 swap the axes, so a 4000x3000 photo tagged ROTATE_90
			// reports {3000, 4000}. A tag of 180, undefined or any other value keeps the raw
			// order.
			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
				case ExifInterface.ORIENTATION_ROTATE_270:
					width = options.outHeight;
					height = options.outWidth;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
				default:
					width = options.outWidth;
					height = options.outHeight;
					break;
			}
			size[0] = width;
			size[1] = height;
		} catch (Exception e) {
			// Any exception, such as ExifInterface failing to open the file, returns {0, 0}.
			size[0] = 0;
			size[1] = 0;
			e.printStackTrace();
		}
		return size;
	}

	@Override
	public Scheduler mainScheduler() {
		return AndroidSchedulers.mainThread();
	}

	@Override
	public Scheduler io() {
		return Schedulers.io();
	}

	@SuppressLint("PackageManagerGetSignatures")
	@Override
	public String getSignature() {
		String current = null;
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				// API 28+ reads the first APK content signer through SigningInfo, and older
				// versions use the first entry of signatures. The certificate bytes are hashed
				// with Md5Util.
				current = Md5Util.getMd5(MIMClient.getContext().getPackageManager()
						.getPackageInfo(MIMClient.getContext().getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES)
						.signingInfo.getApkContentsSigners()[0].toByteArray());
			} else {
				current = Md5Util.getMd5(MIMClient.getContext().getPackageManager()
						.getPackageInfo(MIMClient.getContext().getPackageName(), PackageManager.GET_SIGNATURES)
						.signatures[0].toByteArray());
			}
		} catch (Exception e) {
			LogManager.get().e(e);
		}
		// A blank or missing hash gives ""; otherwise the hash is returned lowercased.
		return ImTextUtils.isEmptyAfterTrim(current) ? "" : Objects.requireNonNull(current).toLowerCase();
	}

	@Override
	public void initFileDownloadPath() {
		try {
			File mediaFolderFile = null;
			String state = Environment.getExternalStorageState();
			// App-specific external storage is used only when it is mounted and
			// getExternalFilesDir returns a directory; otherwise internal filesDir is used. The im
			// subfolder is only named here, not created.
			if (state.equals(Environment.MEDIA_MOUNTED)) {
				mediaFolderFile = MIMClient.getContext().getExternalFilesDir(null);
			}
			if (mediaFolderFile == null) {
				mediaFolderFile = MIMClient.getContext().getFilesDir();
			}
			File imFolder = new File(mediaFolderFile, "im");
			defRecFileDir = imFolder.getPath();
		} catch (Exception e) {
			LogManager.get().e(e);
		}
	}

	@Override
	public String recFileDir() {
		return defRecFileDir;
	}

	@Override
	public int userDbVersion() {
		return DaoFactory.getInstance().dbVersion();
	}

	@Override
	public int commontDbVersion() {
		return CommonDbHelper.getInstance().getVersion();
	}

	@Override
	public String filterImConsole(String userKey) {
		// Matches imconsole case-insensitively, e.g. IMConsole, and returns the localized
		// im_manager string instead. Null and all other keys come back unchanged.
		if (userKey != null && ImTextUtils.equals(userKey.toLowerCase(), "imconsole")) {
			return MIMClient.getContext().getString(R.string.im_manager);
		}
		return userKey;
	}
}
