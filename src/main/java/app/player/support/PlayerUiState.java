package app.player.support;

import androidx.compose.runtime.MutableState;

import app.data.model.SavedState;

import java.util.List;

/**
 * Holds every value the player screen reads, one holder per field. All holders are created with
 * the same policy object.
 */
public final class PlayerUiState {
    public final N.j0_2 status;
    public final N.j0_2 message;
    public final N.j0_2 menuOpen;
    public final N.j0_2 submenu;
    public final N.j0_2 saves;
    public final N.j0_2 editingName;
    public final N.j0_2 loadingSave;
    public final N.j0_2 connectedPhones;
    public final N.j0_2 opacity;
    public final N.j0_2 saving;
    public final N.j0_2 localName;
    public final N.j0_2 identifier;
    public final N.j0_2 notice;
    public final N.j0_2 progress;
    public final N.j0_2 invite;
    public final N.j0_2 motion;
    public final N.j0_2 soundOn;
    public final N.j0_2 onlinePanelOpen;
    public final N.j0_2 scanning;
    public final N.j0_2 roomCode;
    public final N.j0_2 statusText;
    public final N.j0_2 guestNames;
    public final N.j0_2 inviteCode;

    // The names the screens and the player's tasks give to the holders above.
    /** submenu: the open sub-menu of the pause menu ("guardar", "cargar", "disco"), or null. */
    public final MutableState<String> pauseSubmenu;
    /** saves: the saved games of this game. */
    public final MutableState<List<SavedState>> saveSlots;
    /** guestNames. */
    public final MutableState<List<String>> onlinePlayers;
    /** motion: the motion-control mode ("no", "girar", "sacudir", "ambos"). */
    public final MutableState<String> motionMode;
    /** opacity: the opacity of the on-screen pads, in percent. */
    public final MutableState<Integer> buttonOpacity;
    /** roomCode, message and invite, as the phone-controller dialog reads them. */
    public final MutableState<String> remoteHost;
    public final MutableState<String> remoteStatus;
    public final MutableState<String> localAddress;
    /** The online room (sala_online) as the broadcast writes it: roomCode its codigo, joinUrl its url, inviteUrl its sala. */
    public final MutableState<String> onlineRoomCode;
    public final MutableState<String> onlineJoinUrl;
    public final MutableState<String> onlineInviteUrl;

    // Values only the screens read.
    public final MutableState<String> gameTitle;
    public final MutableState<Integer> discCount;
    public final MutableState<Boolean> fastForward;
    public final MutableState<Boolean> touchControlsEnabled;
    /** remoteUrl: the address of the phone-controller page (the QR code). */
    public final MutableState<String> remoteUrl;
    public final MutableState<Boolean> remoteControlVisible;
    /** The online room card's names (GameListItemContent): invite, the room's join URL, notice. */
    public final N.j0_2 inviteUrl;
    public final N.j0_2 joinUrl;
    public final N.j0_2 statusMessage;

    /**
     * Initial screen: status is a LoadingStatus with progress -1, flags are false, counters are 0
     * and texts are empty. saves and guestNames start from the same empty list. submenu is
     * the only field that starts as null.
     */
    public PlayerUiState() {
        Integer zero = 0;
        LoadingStatus connecting = new LoadingStatus("Conectando con el servidor", -1);
        N.W_2 policy = N.W_2.k;
        status = N.d_2.K(connecting, policy);
        message = N.d_2.K("", policy);
        Boolean no = Boolean.FALSE;
        menuOpen = N.d_2.K(no, policy);
        submenu = N.d_2.K(null, policy);
        List empty = kotlin.collections.CollectionsKt.emptyList();
        saves = N.d_2.K(empty, policy);
        editingName = N.d_2.K(no, policy);
        loadingSave = N.d_2.K(no, policy);
        connectedPhones = N.d_2.K(zero, policy);
        opacity = N.d_2.K(70, policy);
        saving = N.d_2.K(no, policy);
        localName = N.d_2.K("", policy);
        identifier = N.d_2.K("", policy);
        notice = N.d_2.K("Preparando\u2026", policy);
        progress = N.d_2.K(zero, policy);
        invite = N.d_2.K("", policy);
        motion = N.d_2.K("no", policy);
        soundOn = N.d_2.K(no, policy);
        onlinePanelOpen = N.d_2.K(no, policy);
        scanning = N.d_2.K("", policy);
        roomCode = N.d_2.K("", policy);
        statusText = N.d_2.K("", policy);
        guestNames = N.d_2.K(empty, policy);
        inviteCode = N.d_2.K("", policy);
        pauseSubmenu = (MutableState) submenu;
        saveSlots = (MutableState) saves;
        onlinePlayers = (MutableState) guestNames;
        motionMode = (MutableState) motion;
        buttonOpacity = (MutableState) opacity;
        remoteHost = (MutableState) roomCode;
        remoteStatus = (MutableState) message;
        localAddress = (MutableState) invite;
        onlineRoomCode = (MutableState) roomCode;
        gameTitle = (MutableState) N.d_2.K("", policy);
        discCount = (MutableState) N.d_2.K(zero, policy);
        fastForward = (MutableState) N.d_2.K(no, policy);
        touchControlsEnabled = (MutableState) N.d_2.K(no, policy);
        remoteUrl = (MutableState) N.d_2.K("", policy);
        remoteControlVisible = (MutableState) N.d_2.K(no, policy);
        inviteUrl = invite;
        joinUrl = N.d_2.K("", policy);
        statusMessage = notice;
        onlineJoinUrl = (MutableState) joinUrl;
        onlineInviteUrl = (MutableState) inviteUrl;
    }

    /**
     * Casts through Number, so any numeric type stored in progress still reads as an int.
     */
    public final int getProgress() {
        return ((Number) progress.getValue()).intValue();
    }

    /**
     * Throws ClassCastException if status ever holds something that is not a ScreenStatus.
     */
    public final ScreenStatus getStatus() {
        return (ScreenStatus) status.getValue();
    }

    /**
     * Unboxing throws on a stored null. setMenuOpen always stores a non-null Boolean.
     */
    public final boolean isMenuOpen() {
        return (Boolean) menuOpen.getValue();
    }

    public final boolean isLoadingSave() {
        return (Boolean) loadingSave.getValue();
    }

    public final boolean isSaving() {
        return (Boolean) saving.getValue();
    }

    public final boolean isOnlinePanelOpen() {
        return (Boolean) onlinePanelOpen.getValue();
    }

    public final boolean getLoadingSave() {
        return isLoadingSave();
    }

    public final ScreenStatus getEstado() {
        return getStatus();
    }

    public final ScreenStatus currentStatus() {
        return getStatus();
    }

    public final ScreenStatus screenStatus() {
        return getStatus();
    }

    /** A saved game is being loaded or a save is being written: the menu shows a spinner and ignores taps. */
    public final boolean isBusy() {
        return isLoadingSave() || isSaving();
    }

    /** menuOpen holds whether the pause menu is open. */
    public final boolean isPaused() {
        return isMenuOpen();
    }

    /** onlinePanelOpen holds whether the online-play panel is open. */
    public final boolean isOnlineVisible() {
        return isOnlinePanelOpen();
    }

    public final boolean isRemoteControlVisible() {
        return remoteControlVisible.getValue();
    }

    /** The pause menu or a panel over the game is open. */
    public final boolean hasOverlay() {
        return isPaused() || isOnlineVisible() || isRemoteControlVisible();
    }

    /** connectedPhones: the phones connected as controllers. */
    public final int connectedControllers() {
        return ((Number) connectedPhones.getValue()).intValue();
    }

    public final void setNotice(String text) {
        notice.setValue(text);
    }

    /** message: the phone-controller dialog's status (remoteStatus). */
    public final void setMessage(String text) {
        message.setValue(text);
    }

    public final void setSaves(List list) {
        saves.setValue(list);
    }

    public final void setMenuOpen(boolean value) {
        menuOpen.setValue(value);
    }

    public final void setStatusText(String text) {
        statusText.setValue(text);
    }

    /**
     * null closes the sub-menu. SaveLoadAction passes null for its clearing actions.
     */
    public final void setSubmenu(String text) {
        submenu.setValue(text);
    }
}
