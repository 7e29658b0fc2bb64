/*
 * Entity stored by ORMLite in the "LoginHistory" table and also mapped by Gson, recording a
 * username, an employee id and the time of the login.
 */
package app.db.entity;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = LoginRecord.TABLE_NAME)
public class LoginRecord {
    public static final String TABLE_NAME = "LoginHistory";
    /**
     * generatedId lets the database assign the key on insert, so leave it 0 for new records.
     */
    @SerializedName("id")
    @DatabaseField(columnName = "id", generatedId = true)
    public int id;

    @SerializedName("username")
    @DatabaseField(columnName = "username")
    public String username;

    @SerializedName("empId")
    @DatabaseField(columnName = "empId")
    public String empId;

    @SerializedName("time")
    @DatabaseField(columnName = "time")
    public long time;

    /**
     * ORMLite needs this no-argument constructor to rebuild rows read from the table.
     */
    public LoginRecord() {

    }

    public LoginRecord(String username, String empId) {
        this.username = username;
        this.empId = empId;
        // Stamps the login time as epoch milliseconds at construction.
        this.time = System.currentTimeMillis();
    }

    public String getEmpId() {
        return empId;
    }

    public int getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public String getUsername() {
        return username;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
