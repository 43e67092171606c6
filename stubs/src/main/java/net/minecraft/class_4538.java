// Stand-in for Minecraft's WorldView (intermediary class_4538): blocks plus light, biome and side.
package net.minecraft;

public interface class_4538 extends class_1922 {
    int method_22339(class_2338 pos);

    int method_8314(class_1944 type, class_2338 pos);

    boolean method_22340(class_2338 pos);

    class_6880<class_1959> method_23753(class_2338 pos);

    boolean method_8608();

    int method_31607();
}
