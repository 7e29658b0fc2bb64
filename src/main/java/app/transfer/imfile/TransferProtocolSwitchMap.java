package app.transfer.imfile;
