/*
 * Lazily creates and caches one manager object per manager interface, keyed by the interface's
 * fully qualified class name. getManager looks the name up in the shared instances map, calls
 * createManager on a miss and stores any non-null result, so later calls return the same object.
 * createManager maps each of the seventeen known interface names to a concrete class and reports
 * and returns null for anything else. putManager and removeManager let callers install a
 * replacement instance or drop one so the next getManager builds a fresh one.
 */
package app.manager;

import com.drarezo.im.api.manager.AndroidManager;
import com.drarezo.im.api.manager.AudioManager;
import com.drarezo.im.api.manager.ChatManager;
import com.drarezo.im.api.manager.EventManager;
import com.drarezo.im.api.manager.FileManager;
import com.drarezo.im.api.manager.GroupManager;
import com.drarezo.im.api.manager.LogManager;
import com.drarezo.im.api.manager.MessageManager;
import com.drarezo.im.api.manager.MmkvManager;
import com.drarezo.im.api.manager.NonTraceManager;
import com.drarezo.im.api.manager.SessionManager;
import com.drarezo.im.api.manager.SettingManager;
import com.drarezo.im.api.manager.SidManager;
import com.drarezo.im.api.manager.SqManager;
import com.drarezo.im.api.manager.TidManager;
import com.drarezo.im.api.manager.TrafficManager;
import com.drarezo.im.api.manager.UserManager;
import com.drarezo.im.api.utils.ImTextUtils;

import app.im.service.AppLogger;
import app.file.SidResolver;
import app.file.TeamCategoryManager;
import app.file.ChatMessageManager;
import com.drarezo.im.impl.MessageManagerImpl;
import app.file.EventPoster;
import app.file.FileManagerImpl;
import app.file.AudioPlayerRecorder;
import app.file.LogManagerImpl;
import app.file.SequenceGenerator;
import app.file.UserStatusManager;
import app.file.CacheSettingManager;
import app.file.TidRegistry;
import app.file.TrafficMonitor;
import app.file.SessionManagerImpl;
import com.drarezo.im.impl.AndroidManagerImpl;
import app.file.NonTraceManagerImpl;
import app.file.PreferencesManagerImpl;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 用于创建及提供Manager实例。
 */
public class ManagerRegistry {
    /**
     * Shared by all threads and keyed by Class.getName() strings; values are whatever
     * createManager or putManager stored, and the stored object's type is not checked against its
     * key.
     */
    public static final ConcurrentHashMap<String, Object> instances = new ConcurrentHashMap<>();

    /**
     * These keys are the interface class names, the same strings getManager derives from its Class
     * argument, so a manager is found only when the caller passes the interface class, not the
     * implementation class.
     */
    public static final  String sidManagerName = SidManager.class.getName();
    public static final  String groupManagerName = GroupManager.class.getName();
    public static final  String chatManagerName = ChatManager.class.getName();
    public static final  String messageManagerName = MessageManager.class.getName();
    public static final  String eventManagerName = EventManager.class.getName();
    public static final  String fileManagerName = FileManager.class.getName();
    public static final String audioManagerName = AudioManager.class.getName();
    public static final String sqManagerName = SqManager.class.getName();
    public static final String userManagerName = UserManager.class.getName();
    public static final String settingManagerName = SettingManager.class.getName();
    public static final String tidManagerName = TidManager.class.getName();
    public static final String trafficManagerName = TrafficManager.class.getName();
    public static final String sessionManagerName = SessionManager.class.getName();
    public static final String logManagerName = LogManager.class.getName();
    public static final String androidManagerName = AndroidManager.class.getName();
    public static final String nonTraceManagerName = NonTraceManager.class.getName();
    public static final String mmkvManagerName = MmkvManager.class.getName();


    @SuppressWarnings("unchecked")
    public static  <T> T createManager(String managerName) {
        if (ImTextUtils.equals(managerName, sidManagerName)) {
            return (T) new SidResolver();
        }
        if (ImTextUtils.equals(managerName, groupManagerName)) {
            return (T) new TeamCategoryManager();
        }
        if (ImTextUtils.equals(managerName, chatManagerName)) {
            return (T) new ChatMessageManager();
        }
        if (ImTextUtils.equals(managerName,messageManagerName)){
            return (T) new MessageManagerImpl();
        }
        if (ImTextUtils.equals(managerName,eventManagerName)){
            return (T)new EventPoster();
        }
        if (ImTextUtils.equals(managerName,fileManagerName)){
            return (T)new FileManagerImpl();
        }
        if (ImTextUtils.equals(managerName, audioManagerName)) {
            return (T) new AudioPlayerRecorder();
        }
        if (ImTextUtils.equals(managerName,sqManagerName)){
            return (T) new SequenceGenerator();
        }
        if (ImTextUtils.equals(managerName,userManagerName)){
            return (T) new UserStatusManager();
        }
        if (ImTextUtils.equals(managerName,settingManagerName)){
            return (T) new CacheSettingManager();
        }
        if (ImTextUtils.equals(managerName,tidManagerName)){
            return (T) new TidRegistry();
        }
        if (ImTextUtils.equals(managerName,trafficManagerName)){
            return (T) new TrafficMonitor();
        }
        if (ImTextUtils.equals(managerName,sessionManagerName)){
            return (T) new SessionManagerImpl();
        }
        if (ImTextUtils.equals(managerName,logManagerName)){
            return (T) new LogManagerImpl();
        }
        if (ImTextUtils.equals(managerName,androidManagerName)){
            return (T) new AndroidManagerImpl();
        }
        if (ImTextUtils.equals(managerName,nonTraceManagerName)){
            return (T) new NonTraceManagerImpl();
        }
        if (ImTextUtils.equals(managerName,mmkvManagerName)){
            return (T) new PreferencesManagerImpl();
        }
        // Unknown names end here: the name is reported through AppLogger.getLogManager() and null
        // is returned.
        AppLogger.getLogManager().e(managerName + " invalid manager");
        return null;
    }

    @SuppressWarnings("unchecked")
    public  static < T> T getManager(Class<T> clazz) {
        String cls = clazz.getName();
        Object obj = instances.get(cls);
        // A null from createManager is not cached, so an unknown class repeats the creation
        // attempt and the log line on every call.
        if (obj == null){
            obj = createManager(cls);
            if (obj != null){
                instances.put(cls,obj);
            }
        }
        return (T) obj;
    }

    /**
     * The key must be the interface's Class.getName() string, e.g. AudioManager.class.getName(),
     * for getManager to return this object instead of building one.
     */
    public static  void putManager(String cls, Object manager) {
        instances.put(cls,manager);
    }

    /**
     * After removal, the next getManager call for this name creates a new instance.
     */
    public static  void removeManager(String cls) {
        instances.remove(cls);
    }
}
