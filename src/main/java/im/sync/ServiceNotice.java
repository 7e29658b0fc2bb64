/*
 * Collects messages through addMessage and hands the whole list to MessageListener.serviceNo in
 * one send dispatch; nothing in this class clears the list.
 */
package im.sync;

import com.drarezo.im.api.listener.MessageListener;
import com.drarezo.im.api.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class ServiceNotice{
    public List<IMMessage> messages = new ArrayList<>();

    public void notifyServiceNo(){
        ListenerRegistry.dispatcher().of(MessageListener.class).send().dispatch(listener->listener.serviceNo(messages));
    }

    public void addMessage(IMMessage message){
        messages.add(message);
    }
}
