// Stands in for Weex's IWXRenderListener under the obfuscated name some of the app's files use
// (weex_sdk, not served).
package d.y.a;

import com.taobao.weex.IWXRenderListener;

public interface c_2 extends IWXRenderListener {
}
