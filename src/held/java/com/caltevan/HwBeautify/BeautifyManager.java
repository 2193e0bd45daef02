/*
 * Drives a native handwriting beautification engine: construction starts engine set-up on a
 * separate thread, and the create methods send stroke coordinates or character codes to the
 * engine. They then decode the flat contour buffer it fills into an Android Path. Strokes arrive
 * from a Float vector through getDataFromPointArray, and text from a String through
 * readUnicodeArrayFromString. getPathFromContourData decodes both results. The context and canvas
 * size are static and shared by all instances, while the last successful stroke contours are kept
 * per instance.
 */
package com.caltevan.HwBeautify;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.Vector;

public class BeautifyManager {

	
	/**
	 * Stores the context for all instances, then sets up the engine on a new thread unless the
	 * engine reports that it is already initialized. The constructor returns at once, and a set-up
	 * failure is only logged.
	 */
	public BeautifyManager(Context context)
	{
		appContext = context;
		Thread t = new Thread(new Runnable(){
			@Override
			public void run() {
			try {
				if(!BeautifyNative.cbIsEngineinitialized())
					initEngine();
				}
				catch (Exception e) {
					Log.e(tag, "[BeautifyManager] engine initialisation failed", e);
				}
			}   	              
			   		
			});
			t.start();
			
	}
	
	/**
	 * Without a context, appContext is whatever an earlier instance stored, and initEngine fails
	 * when none exists; the error is logged.
	 */
	public BeautifyManager()
	{
		Thread t = new Thread(new Runnable(){
			@Override
			public void run() {
			try {
   				initEngine();
				}
				catch (Exception e) {
					Log.e(tag, "[BeautifyManager] engine initialisation failed", e);
				}
			}   	              
			   		
			});
			t.start();
	}
	/**
	 * Needs appContext to be set. The data file is read from the assets, and the class-path
	 * resource is tried only when opening that asset throws. A failure after the asset opens skips
	 * loading but still sets the canvas, using CANVAS_WIDTH and CANVAS_HEIGHT as they stand at
	 * that moment.
	 */
	private static void initEngine()
	{
		BeautifyNative.cbInitEngine();
		InputStream in = null;
		AssetManager assets = appContext.getAssets();
		try 
		{
			in = (AssetManager.AssetInputStream) assets.open("ChnTrial.pdb");
			byte[] buf = BeautifyManager.getByteFromInputStream(in, in.available());
			BeautifyNative.cbLoadPDB(buf.length, buf);
		} catch (Exception e) 
		{
				if (null == in) {
				URL url = BeautifyManager.class.getResource("/resource/ChnTrial.pdb");  
				try {
					if (null != url) 
					{
						in = url.openStream(); 
					}
					byte[] buf = BeautifyManager.getByteFromInputStream(in, in.available());
					BeautifyNative.cbLoadPDB(buf.length, buf);
				} catch (IOException e1) {
					e.printStackTrace();
				}
				}
}
		
		int canvasWidth = CANVAS_WIDTH;
		int canvasHeight = CANVAS_HEIGHT;
		
		DisplayMetrics metrics = new DisplayMetrics();
		// Converts dots per inch to dots per centimetre, truncated: 320 dpi gives 125.98, which is
		// stored as 125.
		int sourceResolution = (int)(appContext.getResources().getDisplayMetrics().densityDpi / 2.54f);
		
		BeautifyNative.cbSetRect(canvasWidth, canvasHeight, sourceResolution);
	}
	
	
	
	
	/**
	 * Derives every layout value from one cell size. For example, cellWidth 64 and cellHeight 48
	 * give a line height of 6, a cell interval of 8 and a word interval of 19 (19.2 truncated).
	 * The view is 48 wide and 64 high, because width and height swap here.
	 */
	public void setBeautifyTextLayout(int cellWidth, int cellHeight)
	{
	     int lLeftBoundAbscissa=cellWidth;
	     int lLeftBoundOridinate=cellHeight;
	     int lLineHeight= (int) (cellHeight * 0.125);
	     int lLineInterval=cellWidth;
	     int lCellInterval= (int) (cellWidth * 0.125);
	     int lWordInterval= (int) (cellWidth * 0.3);
	     int lViewWidth = cellHeight;
	     int lViewHeight = cellWidth;
	     int lBottomBoundAbscissa=lViewWidth;
	     int lBottomBoundOridinate=lViewHeight;
	     int lXGridNumber=0;
	     int lYGridNumber=0;
	     
	     BeautifyNative.cbSetLayout(lLeftBoundAbscissa,lLeftBoundOridinate,lLineHeight,lLineInterval,lCellInterval,lWordInterval,lViewWidth,lViewHeight,lBottomBoundAbscissa, lBottomBoundOridinate,lXGridNumber,lYGridNumber,CANVAS_WIDTH,CANVAS_HEIGHT,0,0);
	}
	
	/**
	 * Truncates each float toward zero and treats the result as x,y pairs, so 12.7, 3.2 becomes
	 * 12, 3. An odd trailing value is kept but not logged.
	 */
	public int[] getDataFromPointArray(Vector<Float> vPointData)
	{		
		int[] pointValueArray;
		pointValueArray = new int[vPointData.size()];
		Log.v(tag, "[getDataFromPointArray] pointNum is=" + vPointData.size());
		for (int j = 0; j < vPointData.size(); j ++) {
			pointValueArray[j] = vPointData.get(j).intValue();
		}
		
		if (logEnabled) {
			int pointCount = pointValueArray.length / 2;
			for (int k = 0; k < pointCount; k++) {
				Log.d(tag, "data["+ k + "]= ["+pointValueArray[k * 2] + ", " + pointValueArray[k*2+1]+ "]");
				
			}
		} 
		
		return pointValueArray;
	}
	
	
	
	/**
	 * Builds a path only when the engine returns info with a result of 0. A null info or any other
	 * result gives an empty Path and keeps the previous mContourResult and mContourNum. The
	 * returned count limits how many ints the decoder scans.
	 */
	public Path createRealTimePathFromPointArray(int[] pointValueArray) {
		
		Path pathResult = new Path();

		int resultValue = -1;
		int contourNum = 65536;
		int pointNum = pointValueArray.length / 2;
		int[]contourResult = new int[0x10000];
		
		Log.v("dev_user","call in the realtime");
		
		ReturnInfo mReturnInfo = BeautifyNative.cbRealtimeDraw(pointValueArray, pointNum, contourResult, contourResult.length);
		
		if (null != mReturnInfo) 
		{
			resultValue = mReturnInfo.resultValue;;
			Log.v(tag, "[createHTHPathFromPointArray]resultValue = " + resultValue);
			contourNum = mReturnInfo.contourNum;
			Log.v(tag, "[createHTHPathFromPointArray]contourNum = " + contourNum);
		}
		
		if (0 == resultValue) 
		{	
			pathResult = getPathFromContourData(contourResult, contourNum);
			mContourResult = contourResult;
			mContourNum = contourNum;
		}
		return pathResult;
	}
	
	
	
	
	/**
	 * Synchronized, so two calls on one instance do not interleave their writes of the stored
	 * contours. Input with fewer than two ints skips the native call and gives an empty Path, as
	 * does a non-zero result.
	 */
	public synchronized Path createHTHPathFromPointArray(final int[] pointValueArray) {
		
		Path pathResult = new Path();
		int resultValue = -1;
		int contourNum = CONTOUR_NUM;
		
		Log.v(tag, "call in the createHTHPathFromPointArray");

		int pointNum = pointValueArray.length / 2;
		int[]contourResult = new int[CONTOUR_NUM];
		Log.v(tag, "[createHandwritePathFromPointArray] pointNum is=" + pointNum);
		if (pointNum != 0) {
			ReturnInfo mReturnInfo = BeautifyNative.cbBeautifyStrokes(pointValueArray, pointNum, contourResult, contourResult.length);
			if (null != mReturnInfo) 
			{
				resultValue = mReturnInfo.resultValue;;
				Log.v(tag, "[createHTHPathFromPointArray]resultValue = " + resultValue);
				contourNum = mReturnInfo.contourNum;
				Log.v(tag, "[createHTHPathFromPointArray]contourNum = " + contourNum);
			}
			
			if (0 == resultValue) 
			{	
				pathResult = getPathFromContourData(contourResult, contourNum);
				mContourResult = contourResult;
				mContourNum = contourNum;
			}			
		}
		return pathResult;
	}

	
	
	
	
	 /**
	  * Uses a buffer four times the stroke size. A null array returns an empty Path without
	  * calling the engine. The returned code count and offsets are only logged, and a success does
	  * not update the stored contours.
	  */
	 public Path createTTHPathFromUnicodeArray(int[] unicodeArray)
	    {
	    	Path pathResult = new Path();
	    	if (null == unicodeArray)
	    	{
	    		return pathResult;
	    	}
	    	int resultValue = -1;
	    	int contourNum = CONTOUR_NUM_FOR_TEXT;
	    	int[] contourResult = new int[CONTOUR_NUM_FOR_TEXT];
	    	ReturnInfo mReturnInfo = BeautifyNative .cbBeautifyText(unicodeArray, unicodeArray.length, 1, 56, 56, contourResult, contourResult.length);
	    	
	    	if (null != mReturnInfo) 
	    	{
	    		resultValue = mReturnInfo.resultValue;
	        	Log.v(tag,"[beautifyText]resultValue = " + resultValue);
	    		
	        	contourNum = mReturnInfo.contourNum;
	    		Log.v(tag,"[beautifyText]contourNum = " + contourNum);
	    		
	    		short retUnicodeNum = mReturnInfo.retUnicodeNum;
	    		Log.v(tag,"[beautifyText]retUnicodeNum = " + retUnicodeNum );
	    		
	    		short retOffsetX = mReturnInfo.retOffsetX;
	    		short retOffsetY = mReturnInfo.retOffsetY;
	    		Log.v(tag,"[beautifyText]retOffsetX = " + retOffsetX + ", retOffsetY = " + retOffsetY);
	    		
	    	}
	    	
	    	if (0 == resultValue) 
	    	{
	    		pathResult = getPathFromContourData(contourResult, contourNum);
	    	}
	    	return pathResult;
	    }
	 
	 
	 
	 

	
	/**
	 * Scans the first contourPointsNum ints as x,y pairs, and that count must not exceed
	 * contourData.length. A SEPARATOR,0 pair closes a contour, whose points go to a fresh
	 * BasicBezier whose path is appended. A SEPARATOR,SEPARATOR pair ends decoding. Points not yet
	 * closed at that moment, or when the data runs out, are dropped: 10,20, 30,40, 65535,0, 50,60,
	 * 65535,65535 with a count of 10 adds one two-point contour and discards 50,60.
	 */
	public Path getPathFromContourData(int[]contourData, int contourPointsNum) {
		
		Log.v(tag, "Enter into the getPathFromContourData");
		Log.v(tag, "[getPathFromContourData] contourPointsNum=" + contourPointsNum);
		
		Point[] contourPoints = new Point[contourPointsNum ];
		
		Log.v(tag, "create contourPoints");
		for (int i=0; i<contourPoints.length; i++) {
			contourPoints[i] = new Point(0, 0);
		}
		Log.v(tag, "End the contourPoints");
		Path pathResult = new Path();
		Log.v(tag, "create pathResult");
		pathResult.rewind();
		
		boolean isBegin = true;
		int contourNum = 0;
		int index = 0;
		
		Log.v(tag, "[getPathFromContourData] Begin to enter the while");
		
		while (isBegin) {
			
			BasicBezier basicBezier = new BasicBezier();
			
			boolean bfindsep = false;
			contourNum = 0;
			
			while(index + 1 < contourPointsNum)
			{
				if (contourData[index] == SEPARATOR && contourData[index + 1] == SEPARATOR) 
				{
					bfindsep = true;
					break;
				}
				
				else if (contourData[index] == SEPARATOR && contourData[index + 1] == 0)
				{	
					basicBezier.clearPath();
					basicBezier.setBezierContour(contourPoints, contourNum);
					pathResult.addPath(basicBezier.getPath());
					index += 2;
					break;
				} 
				else 
				{
					contourPoints[contourNum].set(contourData[index], contourData[index+1]);
					contourNum ++;
					index += 2;
				}
			}
			// Stop at the end marker or when the data runs out
			isBegin = !bfindsep && index + 1 < contourPointsNum; 
		}
		
		
		return pathResult;
	}
	
	
	
	/**
	 * Java's UTF-16 charset writes big-endian code units after a two-byte byte-order mark, which
	 * the converter skips. Characters beyond the Basic Multilingual Plane become two surrogate
	 * values.
	 */
	public int[] readUnicodeArrayFromString(String str)
	{
		byte[] btUnderlyingArray = null;
			
		Log.v(tag, "[readUnicodeArrayFromString] str = " + str + ", length = " + str.length());
		
		try {
			btUnderlyingArray = str.getBytes("UTF-16");
			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return unicodeByteArrayToIntArray(btUnderlyingArray);
		
	}
	
	/**
	 * Joins the bytes after the mark in big-endian pairs, so 0x00, 0x41 gives 0x41. Fewer than two
	 * bytes give an empty array, an odd last byte is ignored, and null input returns null.
	 */
	public int[] unicodeByteArrayToIntArray(byte[] bytes)
	{
			int [] UnicodeIntArray;
			int intLen;
			int i;
				
			Log.v(tag, "[unicodeByteArrayToIntArray] begin to call unicodeByteArrayToIntArray");

			if (null != bytes)
			{
				intLen = bytes.length < 2 ? 0 : (bytes.length - 2) / 2;
				UnicodeIntArray = new int[intLen];
				Log.v(tag, "[unicodeByteArrayToIntArray] intLen:" + intLen);
	
				for (i = 0; i < intLen; i++)
				{
					// Adding 256 to a negative byte gives its unsigned value, so the pair -1, -1
					// gives 0xFFFF.
					UnicodeIntArray[i] = (bytes[i*2+2]<0? bytes[i*2+2]+256:bytes[i*2+2])*256 + (bytes[i*2+3]<0? bytes[i*2+3]+256:bytes[i*2+3]); 
				}
					
				for (i = 0; i < intLen; i++)
				{
					Log.v(tag,"[unicodeByteArrayToIntArray] UnicodeIntArray[" + i + "] = " + String.format("0x%x", UnicodeIntArray[i]));
				}
				return UnicodeIntArray;
			}
			else
			{
				Log.v(tag,"[unicodeByteArrayToIntArray] bytes is null");
				return null;
			}
	}
	
	/**
	 * Reads until size bytes have arrived or the stream ends, and closes the stream either way. A
	 * non-null stream yields an array exactly size long, so a short stream or a read error leaves
	 * zeros at the tail. A null stream gives null.
	 */
	public static byte[] getByteFromInputStream(InputStream in, int size) {
		
		byte[] buf = new byte[size];
		if (in == null) {
			buf = null;
		} else {
			try {
				int offset = 0;
				int count;
				while (offset < buf.length && (count = in.read(buf, offset, buf.length - offset)) != -1) {
					offset += count;
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			Log.v(tag, "[getByteFromInputStream] byte lenght:" + buf.length);

		}

		return buf;
	}
	
	/**
	 * Offsets the path in place so its bounds start at 0,0, which also moves the caller's Path.
	 * Sizes are truncated: bounds from 10.5,20 to 110.9,70 give a 100 by 50 bitmap, and the part
	 * beyond those whole pixels is cut off.
	 */
	public Bitmap createBmpFromPath(Path realPath, Paint mpaint)
	{
	
		RectF outerRect = new RectF();
		realPath.computeBounds(outerRect, true);
		
		Canvas mCanvas = new Canvas();
		
		// Bounds are truncated but kept at least one pixel, so an empty path (the engine failed)
		// or one under one pixel wide or high still gives a bitmap that createBitmap accepts.
		int bmpWidth = Math.max(1, (int)outerRect.width());
		int bmpHeight = Math.max(1, (int)outerRect.height());
		
		Log.v(tag,"Width = " + bmpWidth + ", Heigth = " + bmpHeight);
		
		Bitmap bmpHtH = Bitmap.createBitmap(bmpWidth, bmpHeight,Bitmap.Config.ARGB_8888);
		mCanvas = new Canvas(bmpHtH);
		realPath.offset(-outerRect.left, -outerRect.top);
		mCanvas.drawPath(realPath, mpaint);
		
		return bmpHtH;
	}
	
	
	//Field Defination
	private static Context appContext;
	private static String tag = "CB::BeautifyManager";
	/**
	 * Gates only the per-pair log in getDataFromPointArray.
	 */
	private static boolean logEnabled = true;
	
	/**
	 * Both start at 0. initEngine reads them once and setBeautifyTextLayout reads them on each
	 * call, so set them before the engine is set up.
	 */
	public static int CANVAS_WIDTH = 0;
	public static int CANVAS_HEIGHT = 0;
	
	//HtH
	private static final int CONTOUR_NUM = 65536;
	
	//Text
	private static final int CONTOUR_NUM_FOR_TEXT = 262144;
	/**
	 * Paired with 0 it closes a contour, and paired with itself it ends the data.
	 */
	private static final int SEPARATOR = 65535;
	
	/**
	 * Holds the last successful result from either stroke method, with its int count; text results
	 * are not stored.
	 */
	public int[] mContourResult = null;
	public int mContourNum = 0;
}
