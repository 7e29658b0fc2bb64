// Stands in for the HighLight library's rectangle light shape (not served) under its shrunk name;
// the stand-in does not cut the shape out of its dim layer.
package zhy.com.highlight.c;

public class c {
    public c(float dx, float dy, float radius) {
    }
}
