/*
 * Picks a word from a swipe trace. getInstance builds prefixes that start with the first swiped
 * character and then take later characters in order. It keeps only prefixes that some candidate
 * word begins with. recursiveOperation grows these prefixes one level at a time. Prefixes that
 * reach the last swiped character are collected in finalResults, and getSuggestionList returns
 * them without duplicates. When nothing matches, dict[0] is the answer.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class Swype_Snippet {

    private ArrayList<String> listOfMatchingWords;
    public String[] dict;
    int index;
    char[] input;
    String first;
    String last;
    ArrayList<String> finalResults = new ArrayList<String>();
    public String longestString = "";

    /**
     * ourDict must have at least one element, since dict[0] is the fallback answer.
     */
    public Swype_Snippet(String[] ourDict) {
        this.dict = ourDict;
        this.longestString = ourDict[0];
    }

    /**
     * input must be non-empty. For example, with input "abc" and candidate "abc": first is "a" and
     * last is "c"; the only kept prefix is "ab" at 1, which grows to "abc" at 2; that prefix is
     * complete, so the result is "abc".
     */
    public String getInstance(ArrayList<String> matchingWords, int inputlen, char[] input){
        this.input = input;
        listOfMatchingWords = matchingWords;
        first = input[0] + "";
        last = input[input.length-1]+"";
        ArrayList<String_Sorting_Model> firstChars = new ArrayList<String_Sorting_Model>();
        Set<String> firstWords = new HashSet<String>();
        // Only this first level also requires the candidate to end with the last swiped character;
        // the set drops prefixes repeated by duplicate letters.
        for(index = 1; index<input.length;index++){
            if(checkPossible((first + this.input[index]).toCharArray()) && firstWords.add(first + this.input[index]))
                firstChars.add(new String_Sorting_Model(first + this.input[index], index));
        }

        // Results and the answer start afresh on each call.
        finalResults.clear();
        longestString = dict[0];
        if (firstChars.size() > 0) {
            recursiveOperation(firstChars);
        }

        return longestString;
    }


    private void recursiveOperation(ArrayList<String_Sorting_Model> wordList){
        ArrayList<String_Sorting_Model> tempList = new ArrayList<String_Sorting_Model>();
        for(String_Sorting_Model word : wordList){

            // The prefix has used the final input character, so it is a complete result and is not
            // extended.
            if(word.position+1 == input.length) {
                finalResults.add(word.word);
                continue;
            }

            else {
                // Trying each later index lets characters be skipped while keeping their order.
                for (int i = word.position + 1; i < input.length; i++) {
                    if (checkPossible((word.word + input[i]).toCharArray(), false))
                        tempList.add(new String_Sorting_Model(word.word + input[i], i));

                }
            }
        }
        // Depth is at most input.length levels. When nothing grows, the answer is the last
        // collected result, or, if none exists, the first prefix of this level.
        if(tempList.size() >=  1)
            recursiveOperation(tempList);
        else if(finalResults.size() > 0)
            longestString = finalResults.get(finalResults.size()-1);
        else {
            longestString = wordList.get(0).word;
            for(String_Sorting_Model word : wordList)
            finalResults.add(word.word);
        }
    }

    private boolean checkPossible(char[] trimmedInput){
        boolean result = false;
        String input = "";
        for(char k : trimmedInput){
            input+=k;
        }
        for(String word : listOfMatchingWords){
            if(word.startsWith(input) && word.endsWith(last)) {
                if (word.endsWith(last)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Plain prefix test used at deeper levels, with no ending check.
     */
    private boolean checkPossible(char[] trimmedInput, boolean isEndCheck){
        boolean result = false;
        String input = "";
        for(char k : trimmedInput){
            input+=k;
        }
        for(String word : listOfMatchingWords){
            if(word.startsWith(input)) {
                result = true;
                break;
            }
        }
        return result;
    }




    /**
     * Removes duplicates through a HashSet, so the order of results is not kept.
     */
    public ArrayList<String> getSuggestionList(){
        if(finalResults == null){
            return finalResults;
        }else{
            Set<String> set = new HashSet<String>();
            set.addAll(finalResults);
            finalResults.clear();
            finalResults.addAll(set);
            return finalResults;
        }
    }
}
