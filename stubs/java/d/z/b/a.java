// Stand-in for RxPermissions' Permission (app.permission.Permission) under the shrunk name the app calls: the permission (a),
// whether it is granted (b), whether a rationale should be shown (c).
package d.z.b;

import app.permission.Permission;

public class a {
    public final String a;
    public final boolean b;
    public final boolean c;

    a(Permission permission) {
        this.a = permission.name;
        this.b = permission.granted;
        this.c = permission.shouldShowRequestPermissionRationale;
    }
}
