/*
 * Callbacks for a menu closing and for a submenu being opened.
 */
package menu;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder menu);
}
