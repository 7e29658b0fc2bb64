// Stand-in for RxPermissions under the shrunk name the app calls: c = ensure, d = ensureEach,
// o = request, p = requestEach (see com.tbruyelle.rxpermissions2.RxPermissions).
package d.z.b;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class b_2 {
    private final RxPermissions permissions;

    public b_2(@NonNull FragmentActivity activity) {
        permissions = new RxPermissions(activity);
    }

    public b_2(@NonNull Fragment fragment) {
        permissions = new RxPermissions(fragment);
    }

    public <T> ObservableTransformer<T, Boolean> c(String... names) {
        return permissions.ensure(names);
    }

    public <T> ObservableTransformer<T, a> d(String... names) {
        return upstream -> upstream.compose(permissions.<T>ensureEach(names)).map(a::new);
    }

    public Observable<Boolean> o(String... names) {
        return permissions.request(names);
    }

    public Observable<a> p(String... names) {
        return permissions.requestEach(names).map(a::new);
    }
}
