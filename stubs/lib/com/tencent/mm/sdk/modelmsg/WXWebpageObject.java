// Stand-in for the WeChat SDK (com.tencent.mm.sdk), which is not served.
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject {

	public String webpageUrl;
}
