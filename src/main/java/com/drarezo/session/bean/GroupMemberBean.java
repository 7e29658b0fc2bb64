/*
 * Loads a group's members from TeamManager, looks up their organization profiles in batches of at
 * most 200 accounts, and builds display rows ordered owners, then managers, then everyone else,
 * with each bucket sorted by pinyin. The Observable returned by fetch or fetchManager is cold: it
 * loads members on the app pool, runs each profile batch on the chat pool, and zips the batch
 * results. Each run clears and refills the shared fields members, currentMember, userList,
 * needToQueryAppkeyList and lists, and the getters return what the last run wrote.
 * sortMembers(List) reuses the profiles cached in userList by the last run.
 */
package com.drarezo.session.bean;

import android.content.Context;
import android.text.TextUtils;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.model.Member;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.BuildConfigHelper;
import com.branoro.core.impl.Organization;
import com.branoro.map.sdk.util.pinyin.PinyinFormat;
import com.branoro.map.sdk.util.pinyin.PinyinHelper;
import com.branoro.model.BaseOrganizationUser;
import com.branoro.model.GroupMemberSortModel;
import com.branoro.model.OrganizationUser;
import com.branoro.model.PinyinComparator;
import com.branoro.model.SortModel;
import com.branoro.rest.OrgRequestHeaderBuilder;
import com.branoro.utils.AppUtil;
import com.branoro.utils.OrgUtils;

import app.im.service.TeamManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GroupMemberBean {
    /**
     * Last loaded member list, which holds managers only when the load was filtered.
     */
    public List<Member> members;
    /**
     * Member whose account equals MIMClient.getUsername(); null until a load has found it.
     */
    public Member currentMember;
    public PinyinComparator pinyinComparator;
    /**
     * Profiles gathered by the last fetch, keyed later by uid in sortMembers.
     */
    public List<OrganizationUser> userList;
    /**
     * Result of the last completed fetch, replaced as a whole on each emission.
     */
    public List<GroupMemberSortModel> lists;
    /**
     * App key for each queued account, index-aligned with the accounts list. An empty member app
     * key falls back to MucSdk.appKey().
     */
    public List<String> needToQueryAppkeyList;

    public GroupMemberBean() {
        pinyinComparator = new PinyinComparator();
        userList = new ArrayList<>();
        lists = new ArrayList<>();
        needToQueryAppkeyList = new ArrayList<>();
    }



    /**
     * Splits source into n consecutive subList views whose sizes differ by at most one, and the
     * first size % n views get the extra item. Example: 7 items with n = 3 gives quotient 2 and
     * remainder 1, so the ranges are [0,3), [3,5) and [5,7). When n exceeds the size, the trailing
     * views are empty: 2 items with n = 3 gives [0,1), [1,2) and [2,2). n = 0 throws
     * ArithmeticException. The views stay backed by source.
     */
    public static <T> List<List<T>> averageAssign(List<T> source, int n) {
        List<List<T>> result = new ArrayList<List<T>>();
        int remaider = source.size() % n;  //(先计算出余数)
        int number = source.size() / n;  //然后是商
        int offset = 0;//偏移量
        for (int i = 0; i < n; i++) {
            List<T> value;
            if (remaider > 0) {
                value = source.subList(i * number + offset, (i + 1) * number + offset + 1);
                remaider--;
                offset++;
            } else {
                value = source.subList(i * number + offset, (i + 1) * number + offset);
            }
            result.add(value);
        }
        return result;
    }

    private Observable<List<GroupMemberSortModel>> createMultiUsersObservable(Context context, String gid, boolean isRemote, boolean filterClub) {
        return Observable.fromCallable(() -> {
            // isRemote chooses between a REMOTE and a LOCAL fetch for the same group id.
            List<Member> memberList = TeamManager.getInstance().getMembers(gid, isRemote ? DataFetchType.REMOTE : DataFetchType.LOCAL);
            // This loop sees every member, including non-managers, so currentMember is recorded
            // even when the current user is not a manager and gets filtered out.
            if (filterClub) {
                List<Member> clubMembers = new ArrayList<>();
                for (Member member : memberList) {
                    if (member.isManager()) {
                        clubMembers.add(member);
                    }
                    if (TextUtils.equals(member.getAccount(), MIMClient.getUsername())) {
                        currentMember = member;
                    }
                }
                return clubMembers;
            } else {
                return memberList;
            }
        }).subscribeOn(AppUtil.appPool()).map(members -> {
            // Resets the per-run caches before the accounts are collected again.
            GroupMemberBean.this.members = members;
            userList.clear();
            needToQueryAppkeyList.clear();
            List<String> accounts = new ArrayList<>();
            for (Member member : GroupMemberBean.this.members) {
                boolean found = false;
               if(!userList.isEmpty()){
                   for (BaseOrganizationUser user : userList) {
                       if (TextUtils.equals(user.getUid(), member.getAccount()) && TextUtils.equals(user.getAppkey(), member.getAccountApp())) {
                           found = true;
                           break;
                       }
                   }
               }
                // Accounts and their app keys are appended together, so both lists keep the same
                // order and averageAssign later splits them into matching batches.
                if (!found) {
                    accounts.add(member.getAccount());
                    needToQueryAppkeyList.add(TextUtils.isEmpty(member.getAccountApp()) ? MucSdk.appKey() : member.getAccountApp());
                }
                if (TextUtils.equals(member.getAccount(), MIMClient.getUsername())) {
                    currentMember = member;
                }
            }


            return accounts;

        }).flatMap(accounts -> {
            // Number of batches is ceil(count / 200). For example, 450 accounts gives 449 / 200 +
            // 1 = 3 batches of 150 each. For 0 accounts, integer division gives -1 / 200 = 0, so
            // the size is 1.
            int size = (accounts.size() - 1) / 200 + 1;
            List<Observable<List<OrganizationUser>>> strings = new ArrayList<>(size);
            // zip over an empty source list completes without emitting, so one empty placeholder
            // source keeps the chain emitting a result.
            if(accounts.isEmpty()){
                strings.add(Observable.just(Collections.emptyList()));
            }else {

                List<List<String>> averageAssign = averageAssign(accounts, size);
                List<List<String>> averageAssign1 = averageAssign(needToQueryAppkeyList, size);
                for (int i = 0, len = averageAssign.size(); i < len; i++) {
                    // The two getUsers variants differ in inputs: one takes the accounts with
                    // their matching app keys, the other takes a request header builder and only
                    // the accounts.
                    if (BuildConfigHelper.fGetEmpNew()){
                        strings.add(Organization.getInstance(context).getUsers(averageAssign.get(i).toArray(new String[0]),averageAssign1.get(i).toArray(new String[0]),new String[0])
                                .subscribeOn(AppUtil.chatPool()));
                    }else {
                        strings.add(Organization.getInstance(context).getUsers(OrgRequestHeaderBuilder.max().withPositionName().withPinyin().withOtherPosition(), averageAssign.get(i).toArray(new String[0]))
                                .subscribeOn(AppUtil.chatPool()));
                    }

                }
            }
            MLog.d("Get member request times:" + size);
            // Waits until every batch has emitted, then merges all returned collections into one
            // list. Results that are not a Collection are skipped. An error from any batch fails
            // the whole zip.
            return   Observable.zip(strings, objects -> {
                List<OrganizationUser> users = new ArrayList<>();
                for (Object object : objects) {
                    if (object instanceof Collection<?>) {
                        for (OrganizationUser d : (Collection<OrganizationUser>) object) {
                            users.add(d);
                        }
                    }
                }
                return users;
            }).map(users -> {
                userList.addAll(users);
                return sortMembers(members, users);
            }).doOnNext(groupMemberSortModels -> {
                lists.clear();
                lists.addAll(groupMemberSortModels);
            });
        });
    }


    /**
     * Sort key for a profile: its stored py upper-cased, else its cn converted to toneless pinyin
     * with no separator and upper-cased, else the raw uid.
     */
    private String getPyByUser(OrganizationUser user) {


        if (!TextUtils.isEmpty(user.getPy())) {
            return user.getPy().toUpperCase();
        } else if (!TextUtils.isEmpty(user.getCn())) {
            return PinyinHelper.convertToPinyinString(user.getCn(), "", PinyinFormat.WITHOUT_TONE)
                    .toUpperCase();
        } else {
            return user.getUid();
        }
    }

    /**
     * Emits rows for all members. Nothing runs until the result is subscribed.
     */
    public Observable<List<GroupMemberSortModel>> fetch(Context context,String gid, boolean isRemote) {
        return fetch(context,gid, isRemote, false);
    }

    /**
     * Same as fetch but keeps only managers.
     */
    public Observable<List<GroupMemberSortModel>> fetchManager(Context context,String gid, boolean isRemote) {
        return fetch(context,gid, isRemote, true);
    }

    private Observable<List<GroupMemberSortModel>> fetch(Context context,String gid, boolean isRemote, boolean filterClub) {

        return createMultiUsersObservable(context,gid, isRemote, filterClub);
    }


    public Member getCurrentMember() {
        return currentMember;
    }

    public List<GroupMemberSortModel> getGroupMemberSortModels() {
        return lists;
    }

    public List<Member> getMembers() {
        return members;
    }

    /**
     * Sorts against the profiles cached by the last fetch, without issuing new requests.
     */
    public List<GroupMemberSortModel> sortMembers(List<Member> needSortList) {
        return sortMembers(needSortList, userList);
    }

    private List<GroupMemberSortModel> sortMembers(List<Member> needSortList, List<OrganizationUser> users) {
        List<GroupMemberSortModel> groupMemberSortModels = new ArrayList<>();
        try {
            List<GroupMemberSortModel> owners = new ArrayList<>();
            List<GroupMemberSortModel> clubs = new ArrayList<>();
            List<GroupMemberSortModel> datas = new ArrayList<>();
            Map<String, OrganizationUser> map = new HashMap<>();
            if (users != null) {
                Iterator<OrganizationUser> iterator = users.iterator();

                while (iterator.hasNext()) {
                    OrganizationUser organizationUser = iterator.next();
                    // Keyed by uid, later entries replace earlier ones unless the earlier one is
                    // a main position, which is put back.
                    OrganizationUser last = map.put(organizationUser.getUid(), organizationUser);
                    // Worked order: for entries A(main) then B, B replaces A and A is put back.
                    // For A(non-main) then B(main), B stays. So the first main-position entry for
                    // a uid wins; if none is main, the last entry wins.
                    if (last != null && last.isMainPosition()) {
                        map.put(last.getUid(), last);
                    }
                }
            }
            if (!needSortList.isEmpty()) {
                for (Member member : needSortList) {
                    OrganizationUser userByAccount = map.get(member.getAccount());

                    // Members with neither a team nickname nor a profile produce no row.
                    if (TextUtils.isEmpty(member.getNick_in_team()) && userByAccount==null) {
                        continue;
                    }


                    GroupMemberSortModel memberModel = new GroupMemberSortModel();
                    memberModel.setMember(member);
                    SortModel sortModel = new SortModel();
                    String pinyin = "";
                    // Pinyin comes from the profile when one exists, otherwise from the team
                    // nickname, which is non-empty here because of the skip above.
                    if (userByAccount != null) {
                        sortModel.setPositionName(Organization.getMainPosition(userByAccount));
                        pinyin = getPyByUser(userByAccount);
                    } else {
                        pinyin = PinyinHelper.convertToPinyinString(member.getNick_in_team(), "", PinyinFormat.WITHOUT_TONE)
                                .toUpperCase();
                    }


                    // Display name priority: team nickname first, then the profile's show name.
                    if (TextUtils.isEmpty(member.getNick_in_team())) {
                        if (userByAccount == null) {
                            sortModel.setName(member.getAccount());
                        } else {
                            sortModel.setName(OrgUtils.getShowName(userByAccount));
                        }

                    } else {
                        sortModel.setName(member.getNick_in_team());
                    }


                    // The index letter is the first character of the pinyin, and it stays empty
                    // when the pinyin is empty.
                    String firstLetter = "";
                    if (!TextUtils.isEmpty(pinyin) && pinyin.length() > 0) {
                        firstLetter = pinyin.substring(0, 1);
                    }
                    sortModel.setPinyin(pinyin);
                    sortModel.setLetters(firstLetter);


                    memberModel.setSortModel(sortModel);
                    // Owners are checked first, so a member who is both owner and manager lands
                    // only in owners. Both privileged buckets get the "#" index letter.
                    if (member.isOwner()) {
                        memberModel.getSortModel().setLetters("#");
                        owners.add(memberModel);
                    } else if (member.isManager()) {
                        memberModel.getSortModel().setLetters("#");
                        clubs.add(memberModel);
                    } else {
                        datas.add(memberModel);
                    }

                }
            }
            if (!owners.isEmpty()) {
                Collections.sort(owners, (o1, o2) -> {
                    return pinyinComparator.compare(o1.getSortModel(), o2.getSortModel());
                });
            }
            if (!clubs.isEmpty()) {
                Collections.sort(clubs, (o1, o2) -> {
                    return pinyinComparator.compare(o1.getSortModel(), o2.getSortModel());
                });
            }
            if (!datas.isEmpty()) {
                Collections.sort(datas, (o1, o2) -> {
                    return pinyinComparator.compare(o1.getSortModel(), o2.getSortModel());
                });
            }

            // Concatenation order fixes the final layout: owners, then managers, then the rest.
            groupMemberSortModels.addAll(owners);
            groupMemberSortModels.addAll(clubs);
            groupMemberSortModels.addAll(datas);

        } catch (Exception e) {
            // Any failure is logged. The list returned is empty if the failure happened before the
            // concatenation above.
            MLog.e(e);
        }
        return groupMemberSortModels;
    }
}
