package com.drarezo.mam.model;

/**
 * An app's rating in the app store: how many comments it has and its score (1 to 5).
 */
public class CommentAndScore {
    public int commentNum;
    public int score;

    public int getCommentNum() {
        return commentNum;
    }

    public int getScore() {
        return score;
    }
}
