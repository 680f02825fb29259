// Stand-in for the maker's helper library cn.txplay.util, which is not served.
package cn.txplay.util;

public interface HttpCallback {

	/** The body of the reply, or "" when the request failed. */
	void onResult(String body);
}
