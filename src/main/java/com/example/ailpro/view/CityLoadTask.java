/*
 * Background job that reads city_json.txt from assets, resolves it to the loader's region path,
 * and posts the result to the loader's handler as message what 0, but only when the result is
 * non-empty.
 */
package com.example.ailpro.view;

import cn.txplay.util.Logger;
import com.example.ailpro.activity.BaseActivity;
import com.example.ailpro.faq.JsonUtil;

final class CityLoadTask
  implements Runnable
{
  final CityDataLoader owner;

  CityLoadTask(CityDataLoader owner)
  {
    this.owner = owner;
  }

  @Override
  public final void run()
  {
    String cityString=CityDataLoader.parseRegionPath(owner.readAssetText("city_json.txt"));
    Logger.log(BaseActivity.TAG, "--sssss--" + cityString);
    Logger.log(BaseActivity.TAG, "--DataUtil--" + JsonUtil.isEmpty(cityString));
    if (!JsonUtil.isEmpty(cityString)){
    	this.owner.handler.obtainMessage(0, cityString)
                .sendToTarget();
    }

  }
}
