package eventbus.index.contacts.choose;

import android.content.Intent;
import android.text.TextUtils;

import com.drarezo.contacts.choose.ChooseActivity;
import com.drarezo.contacts.choose.ChooseEnv;
import com.drarezo.contacts.choose.SelectActionType;
import com.drarezo.contacts.choose.SelectedViewModel;
import com.drarezo.contacts.choose.handler.AddMemberHandler;
import com.drarezo.contacts.choose.handler.DefaultSelectHandler;
import com.drarezo.contacts.choose.handler.MailSelectHandler;
import com.drarezo.contacts.choose.handler.SelectHandler;
import com.drarezo.contacts.choose.handler.SelectMemberHandler;
import com.drarezo.contacts.choose.handler.ZoomSelectMemberHandler;
import com.drarezo.contacts.choose.handler.AvChatSelectHandler;
import com.drarezo.contacts.choose.handler.ShareSelectHandler;
import com.drarezo.contacts.choose.handler.ShareImageSelectHandler;
import com.drarezo.contacts.choose.handler.NetdiskShareHandler;
import com.drarezo.contacts.choose.handler.CordovaPluginSelectHandler;
import com.drarezo.contacts.choose.handler.CreateGroupHandler;
import com.drarezo.contacts.choose.handler.ForwardSelectHandler;
import com.drarezo.contacts.choose.handler.SendFileHandler;
import com.drarezo.contacts.choose.handler.SysShareHandler;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.widget.McCheckBox;

/**
 * The bodies of ChooseEnv's default methods, which its implementations call as
 * {@code $default$<method>(this, ...)}.
 */
public final class ChooseEnvDefaults {

    private ChooseEnvDefaults() {
    }

    /**
     * A hook for the host: the item joins the host's own selected list in its override.
     */
    public static void $default$addSelected(ChooseEnv env, SelectedItem item) {
    }

    public static void $default$removeSelected(ChooseEnv env, SelectedItem item) {
    }

    /**
     * Another app's share (the manifest's share entry of the chooser) is the system share.
     */
    public static int $default$getActionType(ChooseEnv env) {
        String action = env.getIntent().getAction();
        boolean shared = Intent.ACTION_SEND.equals(action) || Intent.ACTION_SEND_MULTIPLE.equals(action);
        return env.getIntent().getIntExtra(ChooseActivity.ACTION_TYPE_EXTRA, shared ? SelectActionType.SYSTEM_SHARE : SelectActionType.FORWARDING);
    }

    /**
     * Confirming needs at least the least count of picks.
     */
    public static boolean $default$isEnableConfirm(ChooseEnv env) {
        int count = env.totalCount();
        return count > 0 && count >= env.minSelectedCount();
    }

    /**
     * The signed-in user's own row can't be ticked unless the pick may choose its user.
     */
    public static void $default$setCheckBoxCanChooseOwn(ChooseEnv env, McCheckBox checkBox, SelectedItem item) {
        boolean own = item.isUser() && (TextUtils.equals(item.uniqueKey(), MucSdk.uid()) || TextUtils.equals(item.uniqueKey(), MucSdk.empId()));
        checkBox.setEnabled(env.canChooseOwn() || !own);
    }

    public static SelectedViewModel $default$getViewModel(ChooseEnv env) {
        return SelectedViewModel.attachViewModelProvider(env.context());
    }

    /**
     * The handler of the pick's action type; the other types are a plain pick.
     */
    public static SelectHandler $default$getSelectHandler(ChooseEnv env) {
        switch (env.getActionType()) {
            case SelectActionType.FORWARDING:
                return new ForwardSelectHandler(env);
            case SelectActionType.CREATE_GROUP:
                return new CreateGroupHandler(env);
            case SelectActionType.SELECT_FOR_PLUGIN:
                return new CordovaPluginSelectHandler(env);
            case SelectActionType.SEND_FILE:
                return new SendFileHandler(env);
            case SelectActionType.SYSTEM_SHARE:
                return new SysShareHandler(env);
            case SelectActionType.ADD_MEMBER:
                return new AddMemberHandler(env);
            case SelectActionType.SELECT_FOR_MAIL:
                return new MailSelectHandler(env);
            case SelectActionType.SELECT_MEMBER:
                return new SelectMemberHandler(env);
            case SelectActionType.ZOOM_SELECT_MEMBER:
                return new ZoomSelectMemberHandler(env);
            case SelectActionType.AVCHAT_SELECT_MEMBER:
                return new AvChatSelectHandler(env);
            case SelectActionType.SHARE:
                return new ShareSelectHandler(env);
            case SelectActionType.SHARE_TO_MEIXIN:
                return new ShareImageSelectHandler(env);
            case SelectActionType.NETDISK_SHARE:
                return new NetdiskShareHandler(env);
            default:
                return new DefaultSelectHandler(env);
        }
    }
}
