package app.filetransfer;
