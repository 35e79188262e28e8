/*
 * Image helpers for sizing an ImageView to an image's aspect ratio, shrinking a file by
 * power-of-two sampling and saving it as JPEG. resize calls size to read the file's bounds,
 * calculateInSampleSize to pick the sample factor, then save to write the result. imageUrl2WH
 * reads width and height encoded after a '#' in a URL, giving numbers that ScaleViewByViewWidth
 * can use.
 */
package com.garravio.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

	/**
	 * 根据图片宽度设置对应的高度
	 */
	public static int ScaleViewByViewWidth(int image_w,int image_h,int view_w,ImageView iv) {
		int hh = 0;
		if(image_w > 0 && image_h >0 && view_w > 0) {
			// Keeps the aspect ratio: an 800x600 image in a 400-wide view gives height 600*400/800
			// = 300.
			hh = image_h * view_w / image_w;
			SettingViewHeight(iv,hh);
		} else { // 宽高无效
			// Any zero or negative dimension collapses the view to zero height and returns 0.
			iv.setMaxHeight(0);
			iv.setMinimumHeight(0);
		}
		return hh;
	}
	public static void SettingViewHeight(ImageView iv,int h) {
		ViewGroup.LayoutParams lp = iv.getLayoutParams();
		// A view not yet attached to a parent has no layout params, so a FrameLayout set is
		// created to hold the height.
		if(lp==null)
			lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.height = h;
		iv.setLayoutParams(lp);
		iv.setMaxHeight(h);
		iv.setMinimumHeight(h);
	}


	public static void resize(String inPath, int maxW, int maxH, String outPath) throws Exception {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferQualityOverSpeed = true;

		// Bounds are read first so the sample factor can be chosen before the full pixel data is
		// decoded.
		opt.inSampleSize = calculateInSampleSize(size(inPath), maxW, maxH);
		Bitmap bitmap = BitmapFactory.decodeFile(inPath, opt);
		// decodeFile returns null for unreadable or non-image files, which is reported here as
		// IOException.
		if (bitmap == null)
			throw new IOException("Cannot decode image: " + inPath);

		save(bitmap, outPath);

		bitmap.recycle();
	}

	public static void save(Bitmap bitmap, String outPath) throws FileNotFoundException {
		FileOutputStream fos = new FileOutputStream(new File(outPath));
		// The output is always JPEG at quality 80, whatever the input format or output file
		// extension.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
		try {
			fos.flush();
		} catch (IOException e) {
			// Flush and close failures are only logged; only FileNotFoundException from opening
			// the file reaches the caller.
			Log.e("", "", e);
		}
		try {
			fos.close();
		} catch (IOException e) {
			Log.e("", "", e);
		}
	}

	public static int[] size(String pathName) {
		int[] wh = {0, 0};
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// Bounds-only decoding fills outWidth and outHeight without allocating pixels.
		opt.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(pathName, opt);
		wh[0] = opt.outWidth;
		wh[1] = opt.outHeight;
		return wh;
	}

	public static int calculateInSampleSize(int[] wh, int reqWidth, int reqHeight) {
		final int height = wh[1];
		final int width = wh[0];
		int inSampleSize = 1;

		// For a 4000x3000 image and a 1000x1000 limit, halves are 2000x1500; 2 passes the check, 4
		// gives 500x375 and stops, so the result is 2 and the decode is 2000x1500.
		if (height > reqHeight || width > reqWidth) {
			final int halfHeight = height / 2;
			final int halfWidth = width / 2;
			while ((halfHeight / inSampleSize) > reqHeight
					&& (halfWidth / inSampleSize) > reqWidth) {
				inSampleSize *= 2;
			}
		}

		return inSampleSize;
	}





	public static int[] imageUrl2WH(String imageUrl) {
		int[] wh = new int[]{0,0};
		if(!TextUtils.isEmpty(imageUrl)){//URL格式: xxx.jpg#w_h
			if(imageUrl.contains("#")){
				try {
					// "a.jpg#640_480" gives {640, 480}; the last '#' is used.
					String _wh = imageUrl.substring(imageUrl.lastIndexOf('#')+1);
					String[] arr = _wh.split("_");
					wh[0] = Integer.parseInt(arr[0]);
					wh[1] = Integer.parseInt(arr[1]);
				} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
					Log.e("", "", e);
				}
			}
		}
		return wh;
	}

}
