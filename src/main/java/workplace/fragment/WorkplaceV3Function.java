/*
 * Hands each list to WorkplaceFragmentV3.ensureEmptyCard and emits that same list, so any in-place
 * change that call makes reaches the next RxJava step.
 */
package workplace.fragment;

import com.drarezo.app.fragment.WorkplaceFragmentV3;

import io.reactivex.functions.Function;

import java.util.List;

public final class WorkplaceV3Function implements Function<List, List> {
    public static final WorkplaceV3Function INSTANCE = new WorkplaceV3Function();

    private WorkplaceV3Function() {

    }

    @Override
    public List apply(List moduleInfos) throws Exception {
        WorkplaceFragmentV3.ensureEmptyCard(moduleInfos);
        return moduleInfos;
    }
}
