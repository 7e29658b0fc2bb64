/*
 * Sends each ModuleInfo to WeexCard.updateModuleIfNeeded with the activity given at construction,
 * then emits the same ModuleInfo for the next RxJava step.
 */
package app.card.helpers;

import com.drarezo.app.card.WeexCard;
import com.branoro.activity.McBaseActivity;
import com.branoro.map.sdk.model.ModuleInfo;

import io.reactivex.functions.Function;

public final class CardBindFunction implements Function<ModuleInfo, ModuleInfo> {

    /**
     * Fixed per instance; every item applied through it uses this activity.
     */
    public final McBaseActivity activity;

    public CardBindFunction(McBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public ModuleInfo apply(ModuleInfo moduleInfo) throws Exception {
        WeexCard.updateModuleIfNeeded(activity, moduleInfo);
        return moduleInfo;
    }
}
