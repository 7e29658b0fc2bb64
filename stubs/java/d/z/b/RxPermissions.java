// Stand-in for RxPermissions under the shrunk package the app imports it from (the same class as
// com.tbruyelle.rxpermissions2.RxPermissions).
package d.z.b;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class RxPermissions extends com.tbruyelle.rxpermissions2.RxPermissions {

    public RxPermissions(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public RxPermissions(@NonNull Fragment fragment) {
        super(fragment);
    }
}
