/*
 * Shrinks each image Uri to fit maxW×maxH into an app cache file on a background thread, uploads
 * the files one by one with Uploader using the matching UpYunItem's policy, signature and URL, and
 * deletes each temporary file. Results are kept in a static map keyed by cache path, so a path
 * seen before reuses its earlier ImageInfo without uploading again. onPreExecute, onProgressUpdate
 * and onPostExecute drive an optional progress dialog. On success, subclasses receive the results
 * through both onUploadFinish overloads; on failure, a toast is shown.
 */
package com.garravio.network;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.garravio.ui.IProgressDialog;
import com.garravio.util.AppBridge;
import com.garravio.util.ImageUtils;
import com.garravio.util.ToastUtil;
import com.garravio.util.Utils;
import com.talvonia.entity.UpYunItem;
import com.upyun.block.Uploader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public abstract class ImageUploadTask extends AsyncTask<Void, Integer, Boolean> {

	/**
	 * Shared by every instance for the life of the process. The key is the cache path, which comes
	 * from the source path's hashCode, so a source uploaded before is not uploaded again.
	 */
	private static final Map<String, ImageInfo> CACHE = new HashMap<>();

	private IProgressDialog dialog;
	private boolean isShowLoading;
	private List<Uri> list;
	private List<UpYunItem> upYunItems;
	private List<ImageInfo> ok;
	private int maxW;
	private int maxH;

	/**
	 * 开始上传任务：压缩所有图片，然后上传，上传后删除磁盘上压缩的图片
	 *
	 * @param activity 显示上传进度对话框的Activity, 可以为null
	 * @param list     上传数据源
	 */
	public ImageUploadTask(IProgressDialog activity, List<UpYunItem> upYunItems, List<Uri> list) {
		// Defaults to 640×960 and shows the loading dialog.
		this(activity, upYunItems, list, 640, 960, true);
	}

	public ImageUploadTask(IProgressDialog activity, List<UpYunItem> upYunItems, List<Uri> list, int maxW, int maxH) {
		this(activity, upYunItems, list, maxW, maxH, true);
	}

	/**
	 * 开始上传任务：压缩所有图片，然后上传，上传后删除磁盘上压缩的图片
	 *
	 * @param activity 显示上传进度对话框的Activity, 可以为null
	 * @param list     上传数据源
	 * @param maxW     压缩的image最大宽(最大宽和高用于压缩时确定图片的尺寸使用该尺寸等比缩放)
	 * @param maxH     压缩的image最大高
	 */
	protected ImageUploadTask(IProgressDialog activity, List<UpYunItem> upYunItems, List<Uri> list, int maxW, int maxH, boolean isShowLoading) {
		this.isShowLoading = isShowLoading;
		this.dialog = activity;
		this.list = list;
		this.maxW = maxW;
		this.maxH = maxH;
		this.upYunItems = upYunItems;
	}

	@Override
	protected Boolean doInBackground(@NotNull Void... params) {
		ok = new ArrayList<>();
		List<String> files = new ArrayList<>();
		String upload_cache_path = AppBridge.AppContext().getCacheDir() + File.separator + "upload_cache_";
		try {
			for (Uri uri : list) {
				// Uri.EMPTY entries are skipped and produce no file.
				if (!Uri.EMPTY.equals(uri)) {
					String imagePath = Utils.contentUri2FilePath(uri);
					// The file name is the hashCode of the source path, so two sources with equal
					// hashes write to the same cache file.
					String path = upload_cache_path + imagePath.hashCode();
					ImageUtils.resize(imagePath, maxW, maxH, path);
					files.add(path);
				}
			}
		} catch (Exception e) {
			Log.e("", "", e);
			for (String file : files) {
				new File(file).delete();
			}
			return false;
		}

		// If no usable Uri remains, the result is false and onPostExecute shows the failure toast.
		if (files.isEmpty()) {
			return false;
		}

		try {
			int i = 1;
			int length = files.size();
			for (String file : files) {
				// 使用UpYun接口上传图片
				UpYunItem upYunItem = upYunItems.get(i - 1);
				// Progress is published as (current, total); for example, the second of three
				// files shows "正在上传 2/3".
				publishProgress(i++, length);

				if (CACHE.containsKey(file)) {
					// 已经上传过
					ok.add(CACHE.get(file));
				} else {
					String result = Uploader.upload(file, upYunItem.getPolicy(), upYunItem.getSignature(), upYunItem.getRequestUrl());
					JSONObject jsonObject = new JSONObject(result);

					ImageInfo imageInfo = new ImageInfo();
					String url = jsonObject.getString("url");
					// A leading slash is added when missing: "a/b.jpg" becomes "/a/b.jpg".
					if (!url.startsWith("/")) {
						url = "/" + url;
					}
					imageInfo.imageUrl = url;
					// Height and width arrive as strings; a missing key or a non-numeric value
					// throws into the catch below.
					imageInfo.imageH = Integer.valueOf(jsonObject.getString("image-height"));
					imageInfo.imageW = Integer.valueOf(jsonObject.getString("image-width"));
					ok.add(imageInfo);
					CACHE.put(file, imageInfo);
				}

				// The temporary file is deleted after each item, whether it was cached or
				// uploaded.
				new File(file).delete();
			}
		} catch (Exception e) {
			Log.e("", "", e);
			for (String file : files) {
				new File(file).delete();
			}
			return false;
		}

		return true;
	}

	@Override
	protected void onPostExecute(@NotNull Boolean aBoolean) {
		if (aBoolean) {
			if (isShowLoading) {
				showLoading("上传完毕");
			}
			List<String> urls = new ArrayList<>();
			for (ImageInfo imageInfo : ok) {
				// Each URL is formatted as url#W_H; for example, "/a.jpg" at 640 wide and 480 high
				// becomes "/a.jpg#640_480".
				urls.add(imageInfo.imageUrl + "#" + imageInfo.imageW + "_" + imageInfo.imageH);
			}
			onUploadFinish(urls);
			// Both overloads are called in this order; by default both do nothing.
			onUploadFinish(ok.toArray(new ImageInfo[ok.size()]));
		} else {
			// The dialog is dismissed only on failure; on success it shows "上传完毕" instead.
			dismissLoading();
			ToastUtil.showMessage("文件上传失败");
		}
	}

	@Override
	protected void onPreExecute() {
		if (isShowLoading) {
			showLoading("准备上传");
		}
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		if (isShowLoading) {
			showLoading(String.format("正在上传 %d/%d", values[0], values[1]));
		}
	}

	public void onUploadFinish(@NotNull List<String> uris) {
	}

	public void onUploadFinish(@NotNull ImageInfo... uris) {
	}

	public void showLoading(String info) {
		if (dialog != null) {
			dialog.showLoading(info);
		}
	}

	public void dismissLoading() {
		if (dialog != null) {
			dialog.dismissLoading();
		}
	}

	public class ImageInfo {
		public String imageUrl;
		public int imageH;
		public int imageW;
	}

}
