/*
 * Gson request object that pairs an id with a Member object, serialized as a nested JSON object
 * under "memberinfo".
 */
package app.im.sdk.sync.data;

import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.model.Member;

public class UpdateMemberData {
    @SerializedName("id")
    public String id;
    @SerializedName("memberinfo")
    public Member memberInfo;

    public String getId() {
        return this.id;
    }

    public Member getMemberInfo() {
        return this.memberInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberInfo(Member member) {
        this.memberInfo = member;
    }
}
