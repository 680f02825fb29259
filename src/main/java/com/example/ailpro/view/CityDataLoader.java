/*
 * Looks up a province, city and area by their id codes in a bundled JSON asset and returns the
 * matched names and ids as one dash-joined string. The constructor stores the codes in static
 * fields and starts a thread running CityLoadTask, which reads the asset through readAssetText and
 * passes it to parseRegionPath. A non-empty result is posted to handler, whose CityDataHandler
 * gives it to the listener on the thread that built the loader. Because the codes and arrays are
 * static, each new loader replaces the codes that every pending parse compares against.
 */
package com.example.ailpro.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import cn.txplay.util.Logger;
import com.example.ailpro.activity.BaseActivity;
import com.example.ailpro.listener.InputListener;

import java.io.InputStream;

import org.apache.http.util.EncodingUtils;
import org.json.JSONArray;

public final class CityDataLoader
{
  public static int areaId = 0;
  static String areaCode = "";
  static JSONArray areaArray;
  /**
   * Created during construction, so it binds to the constructing thread's Looper; that thread must
   * have one, or the Handler constructor throws.
   */
  @SuppressLint({"HandlerLeak"})
  Handler handler = new CityDataHandler(this);
  InputListener listener;
  Context context;
  static JSONArray cityArray;
  public static int cityId;
  static String cityCode;
  static int pickerIndex = 0 ;
  String pendingText = "";
  static JSONArray provinceArray;
  public static int provinceId;
  static String provinceCode;

  public CityDataLoader(Context context, String provinceId, String cityId,
                        String areaId, InputListener listener)
  {
    this.context = context;
    this.listener = listener;
    CityDataLoader.provinceCode = provinceId;
    CityDataLoader.cityCode = cityId;
    CityDataLoader.areaCode = areaId;
    // Each id must be a decimal integer string, or parseInt throws before the load thread starts;
    // parseRegionPath compares the string forms, not these ints.
    CityDataLoader.provinceId = Integer.parseInt(provinceId);
    CityDataLoader.cityId = Integer.parseInt(cityId);
    CityDataLoader.areaId = Integer.parseInt(areaId);
    Logger.log(BaseActivity.TAG, "--mprovinceid--" + CityDataLoader.provinceCode);
    Logger.log(BaseActivity.TAG, "--mcityid--" + CityDataLoader.cityCode);
    Logger.log(BaseActivity.TAG, "--mareaid--" + CityDataLoader.areaCode);

    new Thread(new CityLoadTask(this)).start();
  }

  /**
   * Walks provinces, then the matching province's "sub" cities, then the matching city's "sub"
   * areas, appending name and id each followed by a dash; ids match as exact strings. E.g.
   * province {id "1", name "P"}, city {id "12", name "C"}, area {id "123", name "A"} gives
   * "P-1-C-12-A-123-". With no area match the search continues and returns the partial text, e.g.
   * "P-1-C-12-"; with no province match it returns "", and on a parse error it logs the input and
   * returns what was built so far.
   */
  public static synchronized String parseRegionPath(String cityJson)
  {
    StringBuilder sb = new StringBuilder();
    try {
      provinceArray = new JSONArray(cityJson);
       for (int i1 = 0; i1 < provinceArray.length(); i1++)
      {
        if (!provinceCode.equals(provinceArray.getJSONObject(i1).getString("id")))
          continue;
        sb.append(provinceArray.getJSONObject(i1).getString("name") + "-");
        sb.append(provinceArray.getJSONObject(i1).getString("id") + "-");
        cityArray = new JSONArray(provinceArray.getJSONObject(i1).getString("sub"));
        for (int i2 = 0; i2 < cityArray.length(); i2++)
        {
          if (!cityCode.equals(cityArray.getJSONObject(i2).getString("id")))
            continue;
          sb.append(cityArray.getJSONObject(i2).getString("name") + "-");
          sb.append(cityArray.getJSONObject(i2).getString("id") + "-");
          areaArray = new JSONArray(cityArray.getJSONObject(i2).getString("sub"));
          for (int i3 = 0; i3 < areaArray.length(); i3++)
          {
            if (!areaCode.equals(areaArray.getJSONObject(i3).getString("id")))
              continue;
            sb.append(areaArray.getJSONObject(i3).getString("name") + "-");
            sb.append(areaArray.getJSONObject(i3).getString("id") + "-");
            return sb.toString();
          }
        }
      }
    }
    catch (Exception e)
    {
      Logger.log("parseMenu", "---------" + cityJson);
    }
    return sb.toString();
  }

  /**
   * Returns "" when the asset is empty or any exception occurs; otherwise its bytes decoded as
   * UTF-8.
   */
  public final String readAssetText(String fileName) {
    String result = "";
    try (InputStream is = this.context.getResources().getAssets()
              .open(fileName)) {
      byte[] buffer = new byte[is.available()];
      is.read(buffer);
      if (buffer.length > 0) {
        String encoding = "UTF-8";
        result = EncodingUtils.getString(buffer, encoding);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }
}
