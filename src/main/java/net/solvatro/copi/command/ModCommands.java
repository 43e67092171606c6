/*
 * Registers a copi modhelp command tree with Brigadier through Fabric's command registration
 * callback, and prints keyed help lines to whoever runs it. The bare modhelp literal routes to
 * page 1, the index literal to sendHelpIndex, and an integer page argument bounded to 1..2 to
 * sendHelpPage. Both printers read the static PAGE_TITLES map, which the static initializer fills
 * once, for per-page title keys. sendHelpPage then sends a fixed, hard-coded list of keyed lines
 * for each page. register only adds a listener; the tree itself is built each time the callback
 * fires.
 */
package net.solvatro.copi.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class ModCommands {

    /**
     * Pairs the two message keys for one help page: indexTitleKey names the page in the index
     * listing, and pageHeadingKey is inserted into the heading when the page itself is shown.
     */
    private record HelpPageInfo(String indexTitleKey, String pageHeadingKey) {}

    /**
     * Maps a page number to its title keys. Its keys have to match both the 1..2 bounds on the
     * page argument and the switch cases in sendHelpPage. Adding a page means extending all three,
     * or the new page prints the Unknown heading and the default branch.
     */
    private static final Map<Integer, HelpPageInfo> PAGE_TITLES = new HashMap<>();

    static {
        // Filled once when the class initializes; nothing else in this class writes to the map, so
        // after this point it is only read.
        PAGE_TITLES.put(1, new HelpPageInfo("message.copi.modhelp_page_index.brain_chip", "message.copi.modhelp_page_heading.brain_chip"));
        PAGE_TITLES.put(2, new HelpPageInfo("message.copi.modhelp_page_index.metos", "message.copi.modhelp_page_heading.metos"));
    }

    /**
     * Adds a listener to Fabric's command registration event. The lambda receives the dispatcher
     * and registers one tree rooted at the literal copi, with modhelp beneath it and two children
     * under that: index and an integer page.
     */
    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // Three executable paths result: copi modhelp, copi modhelp index and copi modhelp
            // followed by a number. Each executes handler returns 1, which Brigadier takes as the
            // command's result.
            dispatcher.register(class_2170.method_9247("copi")
                    .then(class_2170.method_9247("modhelp")
                            .executes(context -> {
                                // With no argument the command falls back to page 1, the first key
                                // in PAGE_TITLES.
                                sendHelpPage(context.getSource(), 1);
                                return 1;
                            })
                            .then(class_2170.method_9247("index")
                                    .executes(context -> {
                                        // Lists every PAGE_TITLES entry instead of showing page
                                        // content.
                                        sendHelpIndex(context.getSource());
                                        return 1;
                                    })
                            )
                            .then(class_2170.method_9244("page", IntegerArgumentType.integer(1, 2))
                                    .executes(context -> {
                                        // Brigadier already applied integer(1, 2) while parsing,
                                        // so input such as 0 or 3 is rejected before this runs,
                                        // and page is always 1 or 2 here.
                                        int page = IntegerArgumentType.getInteger(context, "page");
                                        sendHelpPage(context.getSource(), page);
                                        return 1;
                                    })
                            )
                    )
            );
        });
    }

    /**
     * Prints the index. It sends a heading line, then, for each PAGE_TITLES entry, an empty-string
     * line followed by a line built from the title format key with the page number and that page's
     * index title. It ends with a final empty-string line and a closing message line.
     */
    private static void sendHelpIndex(class_2168 source) {
        source.method_9226(() -> class_2561.method_43471("message.copi.modhelp_index_heading").method_27694(style -> style.method_10977(class_124.field_1065).method_10982(true)), false);
        // Entries come out in the HashMap's iteration order, which Java does not tie to key order.
        // With keys 1 and 2, the format key receives (1, brain_chip index title) and (2, metos
        // index title).
        PAGE_TITLES.forEach((page, info) -> {
            source.method_9226(() -> class_2561.method_43470(""), false);
            source.method_9226(() -> class_2561.method_43469("message.copi.modhelp_index_page_title_format", page, class_2561.method_43471(info.indexTitleKey())).method_27694(style -> style.method_10977(class_124.field_1054)), false);
        });
        // Separates the last page entry from the closing line.
        source.method_9226(() -> class_2561.method_43470(""), false);
        source.method_9226(() -> class_2561.method_43471("message.copi.modhelp_page").method_27694(style -> style.method_10977(class_124.field_1080).method_10978(true)), false);
    }

    /**
     * Prints one help page: a heading built from PAGE_TITLES, then the fixed lines that the switch
     * picks for that page. The handlers in register only pass 1 or 2.
     */
    private static void sendHelpPage(class_2168 source, int page) {
        // A missing entry gives null, which the next line turns into the literal Unknown title
        // instead of failing on info.pageHeadingKey(). For example, page 3 would produce a heading
        // with Unknown and 3.
        HelpPageInfo info = PAGE_TITLES.get(page);
        class_2561 title = info != null ? class_2561.method_43471(info.pageHeadingKey()) : class_2561.method_43470("Unknown");
        // The heading format key takes two arguments in this order: the title, then the page
        // number. For page 2 these are the metos heading key and 2. title is assigned once, which
        // lets the supplier lambda capture it.
        source.method_9226(() -> class_2561.method_43469("message.copi.modhelp_page_heading_format", title, page).method_27694(style -> style.method_10977(class_124.field_1065).method_10982(true)), false);

        // Each case sends groups made of an empty-string separator, a name line and one to three
        // description lines, all in one style per group. Page 1 varies the style constant from
        // group to group, while page 2 uses field_1054 for every line.
        switch (page) {
            case 1:
                source.method_9226(() -> class_2561.method_43470(""), false);
                // The three detonate lines share field_1061, which no other group on this page
                // uses.
                source.method_9226(() -> class_2561.method_43471("message.copi.brain_chip_detonate").method_27694(s -> s.method_10977(class_124.field_1061)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.brain_chip_detonate_desc_1").method_27694(s -> s.method_10977(class_124.field_1061)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.brain_chip_detonate_desc_2").method_27694(s -> s.method_10977(class_124.field_1061)), false);
                source.method_9226(() -> class_2561.method_43470(""), false);
                // The hack, internet and shop groups all use field_1060.
                source.method_9226(() -> class_2561.method_43471("message.copi.brain_chip_hack").method_27694(s -> s.method_10977(class_124.field_1060)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.brain_chip_hack_desc").method_27694(s -> s.method_10977(class_124.field_1060)), false);
                source.method_9226(() -> class_2561.method_43470(""), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.brain_chip_internet").method_27694(s -> s.method_10977(class_124.field_1060)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.brain_chip_internet_desc_1").method_27694(s -> s.method_10977(class_124.field_1060)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.brain_chip_internet_desc_2").method_27694(s -> s.method_10977(class_124.field_1060)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.brain_chip_internet_desc_3").method_27694(s -> s.method_10977(class_124.field_1060)), false);
                source.method_9226(() -> class_2561.method_43470(""), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.brain_chip_shop").method_27694(s -> s.method_10977(class_124.field_1060)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.brain_chip_shop_desc").method_27694(s -> s.method_10977(class_124.field_1060)), false);
                source.method_9226(() -> class_2561.method_43470(""), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.brain_chip_teleport_gear").method_27694(s -> s.method_10977(class_124.field_1064)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.brain_chip_teleport_gear_desc").method_27694(s -> s.method_10977(class_124.field_1064)), false);
                source.method_9226(() -> class_2561.method_43470(""), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.brain_chip_invisible_gear").method_27694(s -> s.method_10977(class_124.field_1078)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.brain_chip_invisible_gear_desc").method_27694(s -> s.method_10977(class_124.field_1078)), false);
                break;
            case 2:
                source.method_9226(() -> class_2561.method_43470(""), false);
                // field_1054 here is also the style the index gives to page title lines.
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_convert").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_convert_desc_1").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_convert_desc_2").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_convert_desc_3").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43470(""), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_energize").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_energize_desc_1").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_energize_desc_2").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43470(""), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_burnout").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_burnout_desc_1").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_burnout_desc_2").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43470(""), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_freeze").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_freeze_desc_1").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_freeze_desc_2").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43470(""), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_blind").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_blind_desc_1").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_blind_desc_2").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43470(""), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_move").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_move_desc_1").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_move_desc_2").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43470(""), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_teleport").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_teleport_desc_1").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_teleport_desc_2").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43470(""), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_fast_fly").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_fast_fly_desc_1").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_fast_fly_desc_2").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43470(""), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_super_fast_fly").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_super_fast_fly_desc_1").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                source.method_9226(() -> class_2561.method_43471("message.copi.metos_super_fast_fly_desc_2").method_27694(s -> s.method_10977(class_124.field_1054)), false);
                break;
            default:
                // This case should not be reachable due to the argument parser.
                source.method_9226(() -> class_2561.method_43470("No help content for page " + page).method_27694(s -> s.method_10977(class_124.field_1079)), false);
                break;
        }
    }
}
