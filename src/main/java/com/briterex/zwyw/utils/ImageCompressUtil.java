/*
 * Shrinks images. compressImage decodes a file at half width and half height in RGB_565, and
 * saveJpeg writes the result as JPEG quality 65 into the download directory. decodeHalfSize and
 * halveBitmap build a half-size bitmap in memory by drawing the full image, scaled down, onto a
 * new canvas.
 */
package com.briterex.zwyw.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import com.briterex.zwyw.view.service.MyDownloadService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressUtil {

    /**
     * Compressed files are written to the download service's path.
     */
    private static final String compressDir = MyDownloadService.DOWNLOAD_PATH;

    /**
     * 压缩图片，以 inSampleSize 为 2 解码后按 JPEG 质量 65 保存
     *
     * @param filePath 原始图片的路径
     * @param fileName 压缩后的图片文件名
     * @return 压缩后图片的路径，失败时为空字符串
     */
    public static String compressImage(String filePath, String fileName) {
        String path = "";
        // 写入文件
        try (FileInputStream fis = new FileInputStream(filePath)) {
            Bitmap bitmap = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A 100 KB scratch buffer that the decoder uses while reading the stream.
            byte[] bitmapTempStorage = new byte[100 * 1024];
            options.inTempStorage = bitmapTempStorage;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            // Halves each side, so a 4000 x 3000 photo decodes to 2000 x 1500 at 2 bytes per
            // pixel, about 6 MB instead of 48 MB in ARGB_8888.
            options.inSampleSize = 2;       // 压缩大小的比例，1 会保持原图大小
            options.inInputShareable = true;
            // decodeStream returns null for a file it can't decode; saveJpeg then throws
            // NullPointerException, and the catch turns that into the empty result.
            bitmap = BitmapFactory.decodeStream(fis, null, options);
            // A fixed suffix is added to the name, so compressing twice with the same fileName
            // overwrites the earlier output.
            File file = new File(compressDir, fileName + "_qualityCompress.jpeg");
            saveJpeg(bitmap, file);
            bitmap.recycle();
            // saveJpeg deletes the file when writing fails, so a failed write leaves the path
            // empty.
            if (file.exists()) {
                path = file.getAbsolutePath();
            }
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
        }
        return path;
    }

    public static Bitmap decodeHalfSize(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path, new BitmapFactory.Options());
        return halveBitmap(bitmap);
    }

    /**
     * Each side is halved by integer division, so 101 x 51 becomes 50 x 25; a side of 1 px gives
     * 0, which createBitmap rejects with an exception. A null bitmap returns null, and the source
     * is never recycled here.
     */
    public static Bitmap halveBitmap(Bitmap bitmap) {
        Bitmap ret = null;
        if (bitmap != null) {
            int orginheight = bitmap.getHeight();
            int orginwidth = bitmap.getWidth();
            ret = Bitmap.createBitmap(orginwidth / 2, orginheight / 2,
                    Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(ret);
            Rect from = null;
            RectF to = new RectF(0, 0, orginwidth / 2, orginheight / 2);
            // A null source rectangle draws the whole bitmap, scaled into the half-size target.
            canvas.drawBitmap(bitmap, from, to, null);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ret.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        }
        return ret;
    }

    /**
     * Writes the bitmap as JPEG quality 65; on a write error the file is removed, and the error is
     * printed and not passed on.
     */
    public static void saveJpeg(Bitmap bit, File file) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The JPEG is built in memory first, so the whole encoded image is held in a byte array
        // before the file is opened.
        bit.compress(Bitmap.CompressFormat.JPEG, 65, out);
        try {
            FileOutputStream outStream = new FileOutputStream(file);
            outStream.write(out.toByteArray());
            outStream.flush();
            outStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        }

    }
}
