/*
 * Hands each list to WorkplaceFragmentV2.addPlaceholderCardIfNoNative and emits that same list, so
 * any in-place change that call makes reaches the next RxJava step.
 */
package workplace.fragment;

import com.drarezo.app.fragment.WorkplaceFragmentV2;

import io.reactivex.functions.Function;

import java.util.List;

public final class WorkplaceV2Function implements Function<List, List> {
    public static final WorkplaceV2Function INSTANCE = new WorkplaceV2Function();

    private WorkplaceV2Function() {
    }

    @Override
    public List apply(List moduleInfos) throws Exception {
        WorkplaceFragmentV2.addPlaceholderCardIfNoNative(moduleInfos);
        return moduleInfos;
    }
}
