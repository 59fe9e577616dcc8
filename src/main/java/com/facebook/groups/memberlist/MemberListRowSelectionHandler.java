package com.facebook.groups.memberlist;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.components.AdminTypeEvent;
import app.components.EventDispatcher;
import app.components.ExecutorProvider;
import app.components.FutureUtil;
import app.components.GraphQLRequestFactory;
import app.components.GraphQlExecutor;
import app.components.GraphQlMutationBase;
import app.components.GroupMemberInfo;
import app.components.InjectorContext;
import app.components.MemberBlockEvent;
import app.components.MemberListSelectionKey;
import app.components.MemberPageEvent;
import app.components.R;
import app.components.ServiceLocator;
import app.components.ToastManager;
import app.components.ToastMessage;

import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Acts on the members of one group's member lists. An admin who taps a member gets a dialog of
 * actions: make or unmake the member an admin, block, remove; in a list of deactivated members only
 * removing. Each action is a mutation with variables group_id, user_id (and admin_type):
 * "GroupSetMemberAdminTypeMutation", "GroupBlockMemberMutation", "GroupRemoveMemberMutation". Once
 * the server accepts it, the change is posted on eventDispatcher (an AdminTypeEvent, a
 * MemberBlockEvent or a MemberPageEvent) for the lists to follow; a refusal shows a toast.
 */
public final class MemberListRowSelectionHandler {
    public final InjectorContext provider;
    public final String groupId;
    public GraphQLGroupAdminType adminType;
    /**
     * The state of the list that currently shows this handler's members.
     */
    public MemberListSelectionKey selectionKey;
    public final Object eventDispatcher = new EventDispatcher();
    public Set selectedMemberIds;
    public Set pendingMemberIds;
    /**
     * Set when every member of the list is deactivated.
     */
    public boolean deactivated;

    public MemberListRowSelectionHandler(InjectorContext provider, String groupId, GraphQLGroupAdminType adminType) {
        this.provider = provider;
        this.groupId = groupId;
        this.adminType = adminType;
    }

    /**
     * True when the viewer may act on the members: an admin of the group.
     */
    public boolean isEditable() {
        return adminType == GraphQLGroupAdminType.ADMIN;
    }

    public void onMemberClicked(Context context, final GroupMemberInfo member) {
        if (!isEditable()) {
            return;
        }
        final boolean isAdmin = member.adminType == GraphQLGroupAdminType.ADMIN || (selectedMemberIds != null && selectedMemberIds.contains(member.id));
        final List<Integer> actions = new ArrayList<>();
        if (!deactivated) {
            actions.add(isAdmin ? R.string.group_member_remove_admin : R.string.group_member_make_admin);
            actions.add(R.string.group_member_block);
        }
        actions.add(R.string.group_member_remove);
        CharSequence[] labels = new CharSequence[actions.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = context.getString(actions.get(i));
        }
        new AlertDialog.Builder(context)
                .setTitle(member.name)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int action = actions.get(which);
                        if (action == R.string.group_member_block) {
                            block(member);
                        } else if (action == R.string.group_member_remove) {
                            remove(member);
                        } else {
                            setAdminType(member, isAdmin ? GraphQLGroupAdminType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE : GraphQLGroupAdminType.ADMIN);
                        }
                    }
                })
                .show();
    }

    public void setAdminType(final GroupMemberInfo member, final GraphQLGroupAdminType newType) {
        GraphQlMutationBase mutation = mutation("GroupSetMemberAdminTypeMutation", member);
        mutation.setParam("admin_type", newType);
        send(mutation, new AdminTypeEvent(groupId, member.id, newType));
    }

    public void block(GroupMemberInfo member) {
        send(mutation("GroupBlockMemberMutation", member), new MemberBlockEvent(groupId, member.cursor, false));
    }

    public void remove(GroupMemberInfo member) {
        send(mutation("GroupRemoveMemberMutation", member), new MemberPageEvent(groupId, member.cursor));
    }

    private GraphQlMutationBase mutation(String name, GroupMemberInfo member) {
        GraphQlMutationBase mutation = new GraphQlMutationBase(name);
        mutation.setString("group_id", groupId);
        mutation.setString("user_id", member.id);
        return mutation;
    }

    private void send(GraphQlMutationBase mutation, final app.components.Event done) {
        GraphQlExecutor executor = GraphQlExecutor.getInstance(provider);
        FutureUtil.addCallback(executor.mutate(GraphQLRequestFactory.create(mutation)), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                ((EventDispatcher) eventDispatcher).post(done);
            }

            @Override
            public void onFailure(Throwable error) {
                ((ToastManager) ServiceLocator.getService(0, 17622, provider)).show(new ToastMessage(R.string.group_member_action_failed));
            }
        }, ExecutorProvider.DIRECT);
    }
}
