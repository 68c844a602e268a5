/*
 * Starts an InviteUidThread to fetch the invite uid only while LightDBHelper still stores -1 for
 * it.
 */
package talmero.baobaowd.util;

import talmero.baobaowd.db.LightDBHelper;
import talmero.shop.application.BaoBaoWDApplication;

public class InviteHelper {
    public static void getInviteUid(){
        if(LightDBHelper.getInviteUid(BaoBaoWDApplication.context) == -1){
            new InviteUidThread().start();
        }
    }
}
