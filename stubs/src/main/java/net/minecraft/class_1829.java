// Stand-in for Minecraft's SwordItem (intermediary class_1829): a tool-material weapon that wears by one per hit.
package net.minecraft;

public class class_1829 extends class_1792 {
    private final class_1832 material;
    private final float attackDamage;

    public class_1829(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1793 settings) {
        super(settings.maxDamageIfAbsent(toolMaterial.method_8025()));
        this.material = toolMaterial;
        this.attackDamage = attackDamage + toolMaterial.method_8028();
    }

    @Override
    public float getAttackDamage() {
        return attackDamage;
    }

    /**
     * Only hits wear the sword here; the game also takes 2 durability per block mined.
     */
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7956(1, attacker, e -> e.sendEquipmentBreakStatus(class_1304.MAINHAND));
        return true;
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return material.method_8023().test(ingredient);
    }
}
