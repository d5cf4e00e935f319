/*
 * Holds app-wide static values: two integer counters and four fragments of guide text, each
 * written as HTML paragraph elements after a leading newline.
 */
package com.fenlator.pjpkguidecs;

public class ConstantData {
    /**
     * Both counters start at zero and are public, static and non-final, so one copy exists per
     * process and any class can change it. They are separate from the instance field adsCounter in
     * GuidMainActivity, which resets with each new activity.
     */
    public static  int adsCounter=0,nativeCounter=0;
    /**
     * The text is wrapped in HTML paragraph markup, so showing it as formatted text needs an HTML
     * renderer. Numbering of these constants starts at 3.
     */
    public static String str_TestGuid3="\n" +
            "<p>\"How to play: Create an avatar to explore the world of Play Kids with friends. The player can complete daily quests to earn points and unlock upgrades, use his imagination to decorate a house, participate in races and set fire to the dance\"</p>\n";

    public static String str_TestGuid4="\n" +
            "<p>How to play a video game?</p>\n" +
            "<p>To play a video game you need a game first. Then you need to put in your favourite game. You are ready to go after proper installation of the game. While you start playing you need to understand the rules and regulations of the play. If you are a good learner you will soon get success in the game.The sooner you learn the more levels you can clear and get rewarded. With all these things these games are definitely entertaining. Besides being a source of entertainment it has certain other advantageous sides.</p>\n";
    /**
     * Two paragraphs; the second is a single short line.
     */
    public static String str_TestGuid5="\n" +
            "<p>Help in boosting memory- Though people are not aware of this fact but a video game can actually help to keep things I memory well. Through the games, a person has to constantly have a mental activity. This keeps the brain alert and active. Thus, things do not easily slip out of memory...</p>\n" +
            "<p>easy!</p>\n";
    /**
     * All the bullet points sit inside one paragraph, separated only by bullet characters with no
     * line breaks, so they render as one continuous block.
     */
    public static String str_TestGuid6="\n" +
            "<p>• Increase coordination- Thoughts will be more organized and the person ill be more coordinated in their work. This is largely because they would be influenced by the games which do follow an orderly process of progress.• Cognitive health will be better- Studies have found out that along with memory, cognitive health becomes all the more better. This means that you will become focused in your work, and will be able to make better decisions.• Less of stress and depression- most people live secluded and are hence unable to communicate with others. These games are a virtual world. In it by becoming live one can make virtual friends, communicate with them. This can make them stress-free, less depressed and livelier.• Better decision making- you will be better in deciding things in real life. This condition is prompted by the instant decisions that one has to take while in the game.Thus, it is quite evident that these games though are a source of entertainment also has much greater implications on the health of the players. So, anybody thinking that video games are negative should give a second thought to what they say. It is one of the important things to remember. </p>\n";

}
