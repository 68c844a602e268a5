/*
 * Carries a name and a status flag as public fields, read and written directly.
 */
package talmero.baobaowd.data;

public class ScoreItem {

    public String name;
    public int status; // 0 未做，1做过
}
