/*
 * Turns an underscore-separated key into space-separated capitalised words, e.g.
 * "class_start_alarm" becomes "Class Start Alarm".
 */
package com.belnolia.teacher;

public class StringFormatter {
    public static String capitalizeWord(String str){
        String words[]=str.split("_");
        String capitalizeWord="";
        for(String w:words){
            // An empty segment, as from "a__b" or a leading underscore, makes substring(0,1) throw
            // StringIndexOutOfBoundsException.
            String first=w.substring(0,1);
            String afterfirst=w.substring(1);
            capitalizeWord += first.toUpperCase() + afterfirst+" ";
        }
        return capitalizeWord.trim();
    }
}
